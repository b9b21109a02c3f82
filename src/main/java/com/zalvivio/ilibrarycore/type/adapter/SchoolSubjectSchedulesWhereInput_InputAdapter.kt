/*
 * Serializes a schedule filter object into GraphQL variable JSON; reading one back is rejected.
 * toJson checks the filter's fields one by one, in a fixed order, and writes each field that holds
 * Optional.Present, passing its value to the matching comparison or where-input adapter. Relation
 * filters and the _and, _or and _not combinators reuse where-input adapters, and _and, _or and
 * _not call back into this same object. The result is a tree of nested JSON objects. Callers wrap
 * this object with obj(), which opens and closes the enclosing JSON object around the name/value
 * pairs written here.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSubjectSchedulesWhereInput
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
 * Stateless singleton adapter, so one instance serves every request and every nested level of the
 * filter tree.
 */
public object SchoolSubjectSchedulesWhereInput_InputAdapter :
        Adapter<SchoolSubjectSchedulesWhereInput> {
  /**
   * Always throws, because this type is only sent to the server as a variable and is never parsed
   * from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSubjectSchedulesWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs, never an object start or end. The writer must already be inside
   * an open object, as obj() arranges, and each name() must be followed by exactly one value,
   * which the chained adapters write.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSubjectSchedulesWhereInput
  ) {
    // Absent fields are skipped entirely, while Present(null) still writes the name followed by
    // null. For example, id = Optional.Absent leaves "id" out of the JSON, and id =
    // Optional.Present(null) emits "id": null, which the server can treat differently from an
    // omitted field.
    if (value.id is Optional.Present) {
      writer.name("id")
      
      // The chain reads right to left: present() unwraps the Optional, nullable() writes JSON null
      // for a null payload, and obj() brackets the comparison input in its own braces.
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
    if (value.teacher_id is Optional.Present) {
      writer.name("teacher_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.teacher_id)
    }
    if (value.schedule_date is Optional.Present) {
      writer.name("schedule_date")
      
      DateComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedule_date)
    }
    if (value.start_time is Optional.Present) {
      writer.name("start_time")
      
      TimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.start_time)
    }
    if (value.end_time is Optional.Present) {
      writer.name("end_time")
      
      TimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.end_time)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }
    if (value.school_room_id is Optional.Present) {
      writer.name("school_room_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_room_id)
    }
    if (value.online_meeting_url is Optional.Present) {
      writer.name("online_meeting_url")
      
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.online_meeting_url)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.notes)
    }
    if (value.school_grade_subject_id is Optional.Present) {
      writer.name("school_grade_subject_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grade_subject_id)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      
      
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    if (value.school_semester_id is Optional.Present) {
      writer.name("school_semester_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_semester_id)
    }
    if (value.quiz_id is Optional.Present) {
      writer.name("quiz_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id)
    }
    // The _data fields filter on related records through their own where-input adapters, so a
    // schedule can be matched by properties of its school, room, teacher, grade subject, semester
    // or quiz.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    if (value.school_room_id_data is Optional.Present) {
      writer.name("school_room_id_data")
      
      SchoolRoomsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_room_id_data)
    }
    if (value.teacher_id_data is Optional.Present) {
      writer.name("teacher_id_data")
      
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.teacher_id_data)
    }
    // List-style relation filters still take a single where-input object here, not a JSON array,
    // because the chain contains no list() step.
    if (value.school_students_attendance_lists_school_subject_schedule_id_list is Optional.Present) {
      writer.name("school_students_attendance_lists_school_subject_schedule_id_list")
      
      SchoolStudentsAttendanceListsWhereInput_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters,
          value.school_students_attendance_lists_school_subject_schedule_id_list)
    }
    if (value.school_subject_assignments_school_subject_schedule_id_list is Optional.Present) {
      writer.name("school_subject_assignments_school_subject_schedule_id_list")
      
      SchoolSubjectAssignmentsWhereInput_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters,
          value.school_subject_assignments_school_subject_schedule_id_list)
    }
    if (value.school_grade_subject_id_data is Optional.Present) {
      writer.name("school_grade_subject_id_data")
      
      SchoolGradeSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grade_subject_id_data)
    }
    if (value.school_semester_id_data is Optional.Present) {
      writer.name("school_semester_id_data")
      
      SchoolSemestersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_semester_id_data)
    }
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id_data)
    }
    if (value.school_schedule_materials_school_subject_schedule_id_list is Optional.Present) {
      writer.name("school_schedule_materials_school_subject_schedule_id_list")
      
      SchoolScheduleMaterialsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters,
          value.school_schedule_materials_school_subject_schedule_id_list)
    }
    // _and and _or hold lists of sub-filters of this same type and are serialized by recursing
    // into this adapter. The nesting depth is bounded only by how deeply the caller nested the
    // Kotlin values.
    if (value._and is Optional.Present) {
      writer.name("_and")
      
      // The outer nullable() lets the whole list be null and the inner nullable() lets single
      // elements be null. For example, Present(listOf(a, null)) writes [ {…a…}, null ], and
      // Present(null) writes "_and": null.
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // _not negates a single nested filter, so it uses obj() without list().
    if (value._not is Optional.Present) {
      writer.name("_not")
      
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
