/*
 * Serializes a filter for school academic records into the JSON of a GraphQL variable, writing a
 * key only for properties wrapped in Optional.Present. Its four id columns (school, user, grade
 * and academic year) are compared through the UUID comparison adapter. Each id column also has a
 * matching _data key that nests the related table's own where-input. The _and, _or and _not keys
 * recurse into this same object. Reading is refused.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolAcademicsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes the present fields of a [SchoolAcademicsWhereInput] filter; input types can't be read back.
 */
public object SchoolAcademicsWhereInput_InputAdapter : Adapter<SchoolAcademicsWhereInput> {
  /**
   * Always throws; the input type is only ever written as a variable and cannot be parsed from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolAcademicsWhereInput {
    throw Exception("Input type used in output position")
  }

  /**
   * Emits fields with no enclosing braces, relying on the obj() wrapper of the caller to open and
   * close the JSON object. Keys follow the fixed order of the checks below.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolAcademicsWhereInput,
  ) {
    // An Absent value writes nothing, and Present(null) writes the key with JSON null; present()
    // unwraps the Optional, nullable() handles null, and obj() wraps a non-null comparison object.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
    // Every id column, including this one, uses the same UUID comparison adapter, so a condition
    // on school_grade_id takes the same JSON shape as one on id.
    if (value.school_grade_id is Optional.Present) {
      writer.name("school_grade_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grade_id)
    }
    if (value.school_year_academic_id is Optional.Present) {
      writer.name("school_year_academic_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_year_academic_id)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_active)
    }
    // The _data keys nest full filters for related tables: this one uses SchoolGradesWhereInput,
    // and the ones below use SchoolsWhereInput, SchoolYearAcademicsWhereInput and UsersWhereInput,
    // each writing its own present fields.
    if (value.school_grade_id_data is Optional.Present) {
      writer.name("school_grade_id_data")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grade_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    if (value.school_year_academic_id_data is Optional.Present) {
      writer.name("school_year_academic_id_data")
      SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_year_academic_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }
    // list().nullable() accepts a null list and null elements; for example Present(listOf(f,
    // null)) writes "_and": [{f's fields}, null], with f written by a recursive call to this
    // toJson.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolAcademicsWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolAcademicsWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._or)
    }
    // One nested filter rather than a list; writing stops descending at the first nested filter
    // whose _and, _or and _not are all absent.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
