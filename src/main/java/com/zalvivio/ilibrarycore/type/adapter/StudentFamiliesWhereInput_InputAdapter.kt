/*
 * Turns a StudentFamiliesWhereInput filter into JSON for a GraphQL request, writing a key only for
 * fields whose Optional is Present. Each field is passed to the comparison-input adapter for its
 * type, wrapped so that a present null is written as JSON null and a set value as a nested object.
 * The _and, _or and _not fields call back into this same object, so filters can nest to any depth.
 * Reading this type from JSON is refused.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.StudentFamiliesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object StudentFamiliesWhereInput_InputAdapter : Adapter<StudentFamiliesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StudentFamiliesWhereInput {
    // Always throws, because this type is only ever written as a request variable and never parsed
    // from a response.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only names and values; the braces of the enclosing object come from the caller, such as
   * the obj() wrapper when this adapter is nested.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StudentFamiliesWhereInput,
  ) {
    // An Absent field is skipped, so its key is left out of the JSON, while Present(null) still
    // writes "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() passes null straight through, and obj() puts
      // braces around the nested adapter's fields.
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
    if (value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.birth_year is Optional.Present) {
      writer.name("birth_year")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.birth_year)
    }
    if (value.grade_level is Optional.Present) {
      writer.name("grade_level")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.grade_level)
    }
    if (value.profession is Optional.Present) {
      writer.name("profession")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.profession)
    }
    if (value.income is Optional.Present) {
      writer.name("income")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.income)
    }
    if (value.nik is Optional.Present) {
      writer.name("nik")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.nik)
    }
    if (value.family_name is Optional.Present) {
      writer.name("family_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.family_name)
    }
    if (value.student_id is Optional.Present) {
      writer.name("student_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.student_id)
    }
    if (value.student_id_data is Optional.Present) {
      writer.name("student_id_data")
      // This nests a whole student filter inside the family filter rather than a single
      // comparison.
      StudentsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.student_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // For example, Present(listOf(a, b)) writes "_and": [{...}, {...}], and this object
      // serializes each element again.
      StudentFamiliesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      StudentFamiliesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single filter rather than a list, so there is no list() wrapper here.
      StudentFamiliesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
