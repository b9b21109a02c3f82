/*
 * Turns a SchoolGradesWhereInput filter into the key/value body of a JSON object for a GraphQL
 * request, covering only fields whose Optional is Present. Column fields use the UUID, DateTime,
 * String or Int comparison adapters. Fields ending in _data or _list nest the where-input of a
 * related table, and _and, _or and _not recurse into this adapter itself. Each value is wrapped by
 * obj(), which opens and closes the nested object, then by nullable() and present(), so
 * Present(null) is written as JSON null while Absent leaves no trace. Reading is not supported.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolGradesWhereInput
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
 * Stateless singleton; it depends on the caller to open and close the surrounding JSON object
 * around toJson.
 */
object SchoolGradesWhereInput_InputAdapter : Adapter<SchoolGradesWhereInput> {
  /**
   * A where-input is never expected in response data, so any attempt to read one throws
   * IllegalStateException instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolGradesWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the order of the checks below, not the order the value was built. Example: a
   * value with only grade_level = Present(x) and _or = Present(listOf(a, b)) produces
   * "grade_level": {...} followed by "_or": [{...}, {...}].
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SchoolGradesWhereInput
  ) {
    // Each block tests for Optional.Present before writing the name, so the writer never gets a
    // dangling key without a value.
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
    if (value.school_year_academic_id is Optional.Present) {
      writer.name("school_year_academic_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_year_academic_id)
    }
    if (value.school_grade_major_id is Optional.Present) {
      writer.name("school_grade_major_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_major_id)
    }
    if (value.grade_name is Optional.Present) {
      writer.name("grade_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.grade_name)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    // school_grade_type and school_grade_scope use the Int comparison adapter, so the filter
    // compares their integer values.
    if (value.school_grade_type is Optional.Present) {
      writer.name("school_grade_type")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_type)
    }
    if (value.school_grade_scope is Optional.Present) {
      writer.name("school_grade_scope")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_scope)
    }
    if (value.banner_url is Optional.Present) {
      writer.name("banner_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_url)
    }
    if (value.grade_level is Optional.Present) {
      writer.name("grade_level")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.grade_level)
    }
    // homeroom_teacher_id and responsible_person_id are both plain UUID comparisons. Their _data
    // counterparts further down filter the related user row instead.
    if (value.homeroom_teacher_id is Optional.Present) {
      writer.name("homeroom_teacher_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.homeroom_teacher_id)
    }
    if (value.responsible_person_id is Optional.Present) {
      writer.name("responsible_person_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.responsible_person_id)
    }
    if (value.banner_file_id is Optional.Present) {
      writer.name("banner_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_file_id)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    if (value.school_grade_major_id_data is Optional.Present) {
      writer.name("school_grade_major_id_data")
      SchoolGradeMajorsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_major_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if (value.school_year_academic_id_data is Optional.Present) {
      writer.name("school_year_academic_id_data")
      SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_year_academic_id_data)
    }
    if (value.school_academics_school_grade_id_list is Optional.Present) {
      writer.name("school_academics_school_grade_id_list")
      SchoolAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_academics_school_grade_id_list)
    }
    if (value.school_class_registrations_school_grade_id_list is Optional.Present) {
      writer.name("school_class_registrations_school_grade_id_list")
      SchoolClassRegistrationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_class_registrations_school_grade_id_list)
    }
    // Both user relations share UsersWhereInput_InputAdapter, so one nested user filter shape
    // serves either field.
    if (value.homeroom_teacher_id_data is Optional.Present) {
      writer.name("homeroom_teacher_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.homeroom_teacher_id_data)
    }
    if (value.responsible_person_id_data is Optional.Present) {
      writer.name("responsible_person_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.responsible_person_id_data)
    }
    if (value.banner_file_id_data is Optional.Present) {
      writer.name("banner_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_file_id_data)
    }
    // This nests a SchoolGradeSubjectsWhereInput, whose adapter can lead back here through
    // school_grade_id_data. Values that refer to each other without end would therefore recurse
    // until the stack runs out.
    if (value.school_grade_subjects_school_grade_id_list is Optional.Present) {
      writer.name("school_grade_subjects_school_grade_id_list")
      SchoolGradeSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_subjects_school_grade_id_list)
    }
    // _and and _or write a JSON array with one nested object per element. A null element or a null
    // list is written as JSON null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // Unlike _and and _or, _not holds one nested filter rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
