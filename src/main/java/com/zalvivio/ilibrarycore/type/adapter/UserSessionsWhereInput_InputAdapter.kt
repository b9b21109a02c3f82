/*
 * Turns a UserSessionsWhereInput filter into JSON for a GraphQL request and refuses to read one
 * back. toJson writes a name and value only for fields that are Optional.Present, so an absent
 * field leaves no key while Present(null) writes an explicit null. Nested comparison filters go to
 * their own adapters, and _and, _or and _not call back into this adapter, so a filter tree is
 * written depth first. Only names and values are written here, so the caller must already have
 * opened the enclosing JSON object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UserSessionsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UserSessionsWhereInput_InputAdapter : Adapter<UserSessionsWhereInput> {
  /**
   * Decoding always fails with IllegalStateException, so a response that carried this type would
   * stop parsing rather than yield a partly filled filter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSessionsWhereInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSessionsWhereInput,
  ) {
    // This Present check is what keeps "leave out" apart from "send null": Optional.Absent skips
    // both the key and the value, and present() then unwraps the Optional before writing.
    if(value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)

    }
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)

    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)

    }
    if(value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)

    }
    if(value.platform_info is Optional.Present) {
      writer.name("platform_info")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.platform_info)

    }
    if(value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id_data)

    }
    if(value._and is Optional.Present) {
      writer.name("_and")
      // The adapter chain reads inside out: obj() writes each filter as an object, nullable()
      // admits null elements, list() wraps them in an array, the outer nullable() admits a null
      // list, and present() unwraps the Optional; Present(listOf(a, null)) becomes "_and": [{...},
      // null].
      UserSessionsWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._and)

    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      UserSessionsWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._or)

    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      UserSessionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)

    }
  }
}
