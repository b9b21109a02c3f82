/*
 * Writes a SchoolGradeSubjectsWhereInput filter as JSON for a GraphQL request, emitting one key
 * per field whose Optional is Present and skipping Absent ones, in the fixed order of the checks
 * below. Each value goes to the adapter of its own input type, wrapped by obj() to become a nested
 * object, nullable() to turn Present(null) into JSON null, and present() to unwrap the Optional.
 * Relation filters call other where-input adapters, and _and, _or and _not call this same adapter,
 * so recursion depth follows the value's nesting.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolGradeSubjectsWhereInput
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
 * Holds no state; it only writes, and its enclosing braces come from the caller, as obj() provides
 * when this filter is nested.
 */
object SchoolGradeSubjectsWhereInput_InputAdapter : Adapter<SchoolGradeSubjectsWhereInput> {
  /**
   * Input types only travel from client to server, so parsing one always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolGradeSubjectsWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds name/value pairs to an already open JSON object. Example: id = Present(f), is_active =
   * Absent and _not = Present(null) yield "id": {...} and "_not": null, with no is_active key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SchoolGradeSubjectsWhereInput
  ) {
    // An Absent field writes neither name nor value, which is how an omitted filter differs from
    // an explicit null.
    if (value.id is Optional.Present) {
      // The name must come before its value, because the JsonWriter pairs them in that order.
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
    if (value.school_grade_id is Optional.Present) {
      writer.name("school_grade_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_id)
    }
    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_id)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_active)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.kkm is Optional.Present) {
      writer.name("kkm")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kkm)
    }
    if (value.abbreviation is Optional.Present) {
      writer.name("abbreviation")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.abbreviation)
    }
    if (value.serial_number is Optional.Present) {
      writer.name("serial_number")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.serial_number)
    }
    if (value.group_name is Optional.Present) {
      writer.name("group_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group_name)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    // A related-row filter goes through that table's own where-input adapter.
    // SchoolGradesWhereInput_InputAdapter can call back into this one, so the two recurse only as
    // deep as the value is nested.
    if (value.school_grade_id_data is Optional.Present) {
      writer.name("school_grade_id_data")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_id_data)
    }
    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_id_data)
    }
    if (value.school_subject_schedules_school_grade_subject_id_list is Optional.Present) {
      writer.name("school_subject_schedules_school_grade_subject_id_list")
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_schedules_school_grade_subject_id_list)
    }
    if (value.assessments_school_grade_subject_id_list is Optional.Present) {
      writer.name("assessments_school_grade_subject_id_list")
      AssessmentsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.assessments_school_grade_subject_id_list)
    }
    // list() writes a JSON array; the inner nullable() allows null elements, and the outer one
    // allows a null list.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolGradeSubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolGradeSubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not holds a single nested filter rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolGradeSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
