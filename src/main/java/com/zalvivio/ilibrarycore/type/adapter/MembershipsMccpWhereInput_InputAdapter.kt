/*
 * Turns a MembershipsMccpWhereInput filter into JSON for a GraphQL request and fails on any
 * attempt to read one. toJson walks sixteen Optional fields in the order written and emits a key
 * only for those that are Optional.Present. The scalar columns go to the UUID, DateTime and Int
 * comparison adapters, and the two _data fields go to other where-input adapters. _and, _or and
 * _not call back into this same object, so a filter tree of any depth is written by nested calls.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.MembershipsMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException

object MembershipsMccpWhereInput_InputAdapter : Adapter<MembershipsMccpWhereInput> {
  /**
   * Reading this type back is not supported; it always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MembershipsMccpWhereInput = throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipsMccpWhereInput,
  ) {
    // A field set to Optional.Absent is skipped entirely, while Optional.Present(null) still
    // writes "id": null, so the server receives the two differently.
    if (value.id is Optional.Present) {
      writer.name("id")
      // obj() wraps the nested comparison in beginObject and endObject, because that adapter
      // writes only its inner name/value pairs.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.epustaka_id is Optional.Present) {
      writer.name("epustaka_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.epustaka_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
    if (value.start_membership is Optional.Present) {
      writer.name("start_membership")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.start_membership)
    }
    if (value.end_membership is Optional.Present) {
      writer.name("end_membership")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.end_membership)
    }
    if (value.status_membership is Optional.Present) {
      writer.name("status_membership")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.status_membership)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.deleted_at)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_by)
    }
    if (value.updated_by is Optional.Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_by)
    }
    if (value.epustaka_id_data is Optional.Present) {
      writer.name("epustaka_id_data")
      // Relation filter: the whole nested where object is written through its own adapter, which
      // may recurse further into its own relations.
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.epustaka_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element goes through this same adapter wrapped in obj(). For example,
      // Present(listOf(a, b)) writes "_and": [{...a...}, {...b...}], and a null element or a null
      // list is written as null.
      MembershipsMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      MembershipsMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not is a single nested filter rather than a list, but it is written through the same
      // recursive path.
      MembershipsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
