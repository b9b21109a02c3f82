/*
 * Writes a SchoolYearAcademicsWhereInput filter as JSON fields, emitting each field only when its
 * Optional is Present. Each value goes through an adapter chain that unwraps the Optional, maps
 * null to JSON null and brackets nested objects, and any attempt to decode is rejected outright.
 * The _and, _or and _not fields route back into this adapter. The relation fields hand off to
 * SchoolsWhereInput and other where-input adapters, which may write further nested filters of
 * their own.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolYearAcademicsWhereInput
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
 * Holds no state; one shared instance serves top-level and nested filters alike.
 */
object SchoolYearAcademicsWhereInput_InputAdapter : Adapter<SchoolYearAcademicsWhereInput> {
  /**
   * Throws IllegalStateException for any read, so JSON of this type can never be decoded through
   * this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolYearAcademicsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the order below; the writer must already be inside an object, because no
   * braces are written here.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolYearAcademicsWhereInput
  ) {
    // For example, when only school_id and active are Present, the output between the braces is
    // "school_id": {...}, "active": {...}, and every other key is left out.
    if(value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }

    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }

    if(value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }

    if(value.school_year is Optional.Present) {
      writer.name("school_year")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_year)
    }

    // Boolean fields use the BooleanComparisonInput adapter, while start_date and end_date below
    // share the DateTimeComparisonInput adapter already used for created_at and updated_at.
    if(value.active is Optional.Present) {
      writer.name("active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.active)
    }

    if(value.start_date is Optional.Present) {
      writer.name("start_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.start_date)
    }

    if(value.end_date is Optional.Present) {
      writer.name("end_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.end_date)
    }

    if(value.full_day_school is Optional.Present) {
      writer.name("full_day_school")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.full_day_school)
    }

    // school_id_data takes a full SchoolsWhereInput object, whereas school_id above takes only a
    // UUID comparison; both may be Present at once, and each is written under its own key.
    if(value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }

    if(value.school_academics_school_year_academic_id_list is Optional.Present) {
      writer.name("school_academics_school_year_academic_id_list")
      SchoolAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_academics_school_year_academic_id_list)
    }

    if(value.school_grades_school_year_academic_id_list is Optional.Present) {
      writer.name("school_grades_school_year_academic_id_list")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grades_school_year_academic_id_list)
    }

    if(value.school_subject_teachers_school_year_academic_id_list is Optional.Present) {
      writer.name("school_subject_teachers_school_year_academic_id_list")
      SchoolSubjectTeachersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_teachers_school_year_academic_id_list)
    }

    if(value.school_semesters_school_year_academic_id_list is Optional.Present) {
      writer.name("school_semesters_school_year_academic_id_list")
      SchoolSemestersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_semesters_school_year_academic_id_list)
    }

    // Each element of the _and or _or array is written by this same adapter inside its own braces;
    // a null element becomes null in the array, and a null list becomes null for the key.
    if(value._and is Optional.Present) {
      writer.name("_and")
      SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if(value._or is Optional.Present) {
      writer.name("_or")
      SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // A single nested filter, written as one object or null, with no array around it.
    if(value._not is Optional.Present) {
      writer.name("_not")
      SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
