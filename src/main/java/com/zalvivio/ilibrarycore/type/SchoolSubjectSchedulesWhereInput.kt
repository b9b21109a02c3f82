/*
 * Holds a filter over school subject schedule records as an Apollo input object. Each column has
 * its own comparison input, related records are matched through their own where-input types, and
 * the `_and`, `_or` and `_not` fields take instances of this same type, so filters can nest into a
 * tree. Every field defaults to `Optional.Absent`.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * `Absent` means Apollo leaves the field out of the serialized input, while
 * `Optional.Present(null)` sends an explicit null. For example,
 * `SchoolSubjectSchedulesWhereInput(teacher_id = Optional.Present(t))` sends only `teacher_id`,
 * and every other field stays out of the request. Equality and `copy` come from the data class.
 */
data class SchoolSubjectSchedulesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val teacher_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val schedule_date: Optional<DateComparisonInput?> = Optional.Absent,
  val start_time: Optional<TimeComparisonInput?> = Optional.Absent,
  val end_time: Optional<TimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_room_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val online_meeting_url: Optional<StringComparisonInput?> = Optional.Absent,
  val notes: Optional<StringComparisonInput?> = Optional.Absent,
  val school_grade_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_semester_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_room_id_data: Optional<SchoolRoomsWhereInput?> = Optional.Absent,
  val teacher_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val school_students_attendance_lists_school_subject_schedule_id_list: Optional<SchoolStudentsAttendanceListsWhereInput?> =
      Optional.Absent,
  val school_subject_assignments_school_subject_schedule_id_list:
      Optional<SchoolSubjectAssignmentsWhereInput?> = Optional.Absent,
  val school_grade_subject_id_data: Optional<SchoolGradeSubjectsWhereInput?> = Optional.Absent,
  val school_semester_id_data: Optional<SchoolSemestersWhereInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val school_schedule_materials_school_subject_schedule_id_list:
      Optional<SchoolScheduleMaterialsWhereInput?> = Optional.Absent,
  val `_and`: Optional<List<SchoolSubjectSchedulesWhereInput?>?> = Optional.Absent,
  val `_or`: Optional<List<SchoolSubjectSchedulesWhereInput?>?> = Optional.Absent,
  val `_not`: Optional<SchoolSubjectSchedulesWhereInput?> = Optional.Absent,
)
