/*
 * Serializes a feed filter into the JSON body of a GraphQL request, one key per supplied
 * condition. Each column condition is handed to the matching comparison adapter. The relation
 * filters go to the schools and users where-adapters. The `_and`, `_or` and `_not` entries call
 * this same object again, so one call can write a whole tree of nested filters. toJson writes only
 * name/value pairs, so an enclosing object must already be open, as the `obj()` wrapper opens one.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.FeedsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object FeedsWhereInput_InputAdapter : Adapter<FeedsWhereInput> {
  /**
   * Reading this type back from a response is not supported, so any attempt fails at once instead
   * of producing a partly filled filter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeedsWhereInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeedsWhereInput,
  ) {
    // Optional.Absent fields are skipped entirely, so the key never appears.
    // Optional.Present(null) still writes the key with a JSON null. The server can thus tell "no
    // condition" apart from "explicitly null".
    if (value.id is Optional.Present) {
      writer.name("id")
      // `obj()` wraps the field's fields in braces, `nullable()` lets a null be written, and
      // `present()` unwraps the Optional before delegating. For example, id = Present(cond)
      // becomes `"id": { ...cond fields... }`.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
    if (value.feed_type is Optional.Present) {
      writer.name("feed_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.feed_type)
    }
    if (value.object_type is Optional.Present) {
      writer.name("object_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.object_type)
    }
    if (value.object_id is Optional.Present) {
      writer.name("object_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.object_id)
    }
    if (value.feed_message is Optional.Present) {
      writer.name("feed_message")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.feed_message)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.recommendation_target is Optional.Present) {
      writer.name("recommendation_target")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.recommendation_target)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    // The nested where-inputs filter on the related school or user record through the same
    // key-per-condition scheme.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id_data)
    }
    // Each element of the list is a full feed filter, written recursively by this adapter. The
    // list and its elements may be null. For example, Present(listOf(a, null)) becomes `"_and": [
    // {...a...}, null ]`.
    if (value._and is Optional.Present) {
      writer.name("_and")
      FeedsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      FeedsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // A single nested filter, not a list, unlike `_and` and `_or`.
    if (value._not is Optional.Present) {
      writer.name("_not")
      FeedsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
