/*
 * Serializes a SchoolSemestersWhereInput filter into JSON fields for an outgoing request, and
 * refuses to read one back. toJson tests each Optional field in a fixed order. For each Present
 * field it writes the key and then the value through a chain built on another input adapter. An
 * Absent field leaves no key at all, while Present(null) writes an explicit JSON null. toJson
 * never writes the enclosing braces, so callers go through obj(), which opens and closes the
 * object; the nested _and, _or and _not entries reach this same adapter that way.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSemestersWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolSemestersWhereInput_InputAdapter : Adapter<SchoolSemestersWhereInput> {
  /**
   * Input types are only ever written, so parsing one from a response fails at once with this
   * exception instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSemestersWhereInput {
    throw Exception("Input type used in output position")
  }

  /**
   * Keys appear in the order of the checks below, and an all-Absent filter writes nothing, so
   * obj() yields {}. Example: id Present and semester Present(null) give "id": {...}, "semester":
   * null and no other keys.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSemestersWhereInput,
  ) {
    // Besides dropping Absent fields, the is-check smart-casts the field to Optional.Present, the
    // only type the present() wrapper accepts.
    if (value.id is Optional.Present) {
      // The key has to come before its value, because JsonWriter pairs each name with the next
      // value written.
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
    if (value.school_year_academic_id is Optional.Present) {
      writer.name("school_year_academic_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_year_academic_id)
    }
    if (value.semester is Optional.Present) {
      writer.name("semester")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.semester)
    }
    if (value.start_date is Optional.Present) {
      writer.name("start_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.start_date)
    }
    if (value.end_date is Optional.Present) {
      writer.name("end_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.end_date)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_active)
    }
    if (value.school_year_academic_id_data is Optional.Present) {
      writer.name("school_year_academic_id_data")
      SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_year_academic_id_data)
    }
    if (value.school_subject_schedules_school_semester_id_list is Optional.Present) {
      writer.name("school_subject_schedules_school_semester_id_list")
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_schedules_school_semester_id_list)
    }
    // _and is a nullable list of nullable filters. list() opens a JSON array and runs
    // obj().nullable() on each element, so Present(listOf(a, null)) writes [{...}, null], and
    // Present(null) writes null instead of an array.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolSemestersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolSemestersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not holds one nested filter rather than a list; each level of nesting recurses once more
    // into this adapter and adds one more JSON object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolSemestersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
