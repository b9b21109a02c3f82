/*
 * Writes a SchoolGradeMajorsWhereInput filter as GraphQL variable JSON and refuses to read it
 * back. toJson checks each Optional field in turn. A Present field gets its key and is passed to
 * the adapter for that field's comparison or related where-input type. An Absent field is skipped.
 * Nested _and, _or and _not filters recurse into this adapter. The obj() wrapper supplies the
 * enclosing braces around the pairs written here.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolGradeMajorsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolGradeMajorsWhereInput_InputAdapter: Adapter<SchoolGradeMajorsWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolGradeMajorsWhereInput {
    // This type is only ever sent in requests, so reading one from a response throws instead of
    // being parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolGradeMajorsWhereInput
  ) {
    // An Absent field adds no key, while Present(null) writes an explicit JSON null through
    // nullable(). This matters because the server can treat the two cases differently.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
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
    if (value.major_name is Optional.Present) {
      writer.name("major_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.major_name)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    // is_default takes a Boolean comparison object, not a bare true or false.
    if (value.is_default is Optional.Present) {
      writer.name("is_default")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_default)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    // Despite the _list suffix, this chain has no list() step, so the key holds one
    // SchoolGradesWhereInput object and not an array.
    if (value.school_grades_school_grade_major_id_list is Optional.Present) {
      writer.name("school_grades_school_grade_major_id_list")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_grades_school_grade_major_id_list)
    }
    // Both _and and _or write an array in which each element passes through this adapter again. A
    // null element, or a null array, is written as null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      this.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // _not wraps exactly one nested filter and writes it as an object through this same adapter.
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
  }
}
