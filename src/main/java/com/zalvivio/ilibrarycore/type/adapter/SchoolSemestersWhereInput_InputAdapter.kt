package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSemestersWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes a SchoolSemestersWhereInput filter into request variables. toJson writes only the
 * field names and values, so the caller must open and close the surrounding JSON object.
 */
object SchoolSemestersWhereInput_InputAdapter : Adapter<SchoolSemestersWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSemestersWhereInput {
    // Input types are only written into requests and never read from a response, so any attempt to
    // decode one fails here.
    throw Exception("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSemestersWhereInput,
  ) {
    // An Absent field is skipped entirely. Present(null) still writes the name followed by an
    // explicit null, so "not filtered" stays distinct from "filter is null".
    if (value.id is Optional.Present) {
      // The name is written inside the Present check so that every key is followed by exactly one
      // value.
      writer.name("id")
      Adapters._present(Adapters._nullable(Adapters._obj(UUIDComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Adapters._present(Adapters._nullable(Adapters._obj(DateTimeComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Adapters._present(Adapters._nullable(Adapters._obj(DateTimeComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.school_year_academic_id is Optional.Present) {
      writer.name("school_year_academic_id")
      Adapters._present(Adapters._nullable(Adapters._obj(UUIDComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.school_year_academic_id)
    }
    if (value.semester is Optional.Present) {
      writer.name("semester")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.semester)
    }
    if (value.start_date is Optional.Present) {
      writer.name("start_date")
      Adapters._present(Adapters._nullable(Adapters._obj(DateTimeComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.start_date)
    }
    if (value.end_date is Optional.Present) {
      writer.name("end_date")
      Adapters._present(Adapters._nullable(Adapters._obj(DateTimeComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.end_date)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      Adapters._present(Adapters._nullable(Adapters._obj(DateTimeComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      Adapters._present(Adapters._nullable(Adapters._obj(BooleanComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.is_active)
    }
    if (value.school_year_academic_id_data is Optional.Present) {
      writer.name("school_year_academic_id_data")
      Adapters._present(Adapters._nullable(Adapters._obj(SchoolYearAcademicsWhereInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.school_year_academic_id_data)
    }
    if (value.school_subject_schedules_school_semester_id_list is Optional.Present) {
      writer.name("school_subject_schedules_school_semester_id_list")
      Adapters._present(Adapters._nullable(Adapters._obj(SchoolSubjectSchedulesWhereInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.school_subject_schedules_school_semester_id_list)
    }
    // This is recursive: each list element is serialized by this same adapter, and null elements
    // are written as null. For example, Present(listOf(a, null)) becomes "_and": [{...}, null].
    if (value._and is Optional.Present) {
      writer.name("_and")
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(SchoolSemestersWhereInput_InputAdapter))))).toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(SchoolSemestersWhereInput_InputAdapter))))).toJson(writer,
          customScalarAdapters, value._or)
    }
    // Unlike _and and _or, this takes a single nested filter rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Adapters._present(Adapters._nullable(Adapters._obj(SchoolSemestersWhereInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
