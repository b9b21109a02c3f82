/*
 * Describes a GraphQL filter on school subject assignment records: each column gets its own
 * comparison input, and related schedule, delivery and file records get their own nested filter
 * inputs. The _and, _or and _not fields nest this same type, so conditions can be combined
 * recursively.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the request, so an empty
 * instance sets no condition. Wrapping null in Optional.Present instead sends an explicit null.
 */
data class SchoolSubjectAssignmentsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_schedule_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val assignment_name: Optional<StringComparisonInput?> = Optional.Absent,
  val assignment_due_date: Optional<DateComparisonInput?> = Optional.Absent,
  val assignment_material_url: Optional<StringComparisonInput?> = Optional.Absent,
  val assignment_description: Optional<StringComparisonInput?> = Optional.Absent,
  val assignment_material_size: Optional<StringComparisonInput?> = Optional.Absent,
  val assignment_material_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_subject_schedule_id_data: Optional<SchoolSubjectSchedulesWhereInput?> = Optional.Absent,
  val school_students_assignment_deliveries_school_subject_assignment_id_list:
      Optional<SchoolStudentsAssignmentDeliveriesWhereInput?> = Optional.Absent,
  val assignment_material_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolSubjectAssignmentsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolSubjectAssignmentsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolSubjectAssignmentsWhereInput?> = Optional.Absent,
)
