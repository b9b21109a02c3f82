/*
 * Describes a filter on attendance-list records that combines comparison inputs on its own
 * columns, nested filters on the linked school, schedule, student and file records, and the _and,
 * _or and _not combinators, which take this same type so filters can nest to any depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so Apollo leaves it out of the sent input;
 * Optional.Present(null) instead sends an explicit null.
 */
data class SchoolStudentsAttendanceListsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_schedule_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val student_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val attendance_status: Optional<IntComparisonInput?> = Optional.Absent,
  val attendance_info_url: Optional<StringComparisonInput?> = Optional.Absent,
  val attendance_info_size: Optional<StringComparisonInput?> = Optional.Absent,
  val attendance_info_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_subject_schedule_id_data: Optional<SchoolSubjectSchedulesWhereInput?> = Optional.Absent,
  val student_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val attendance_info_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolStudentsAttendanceListsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolStudentsAttendanceListsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolStudentsAttendanceListsWhereInput?> = Optional.Absent,
)
