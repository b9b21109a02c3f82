/*
 * Describes a filter over assignment delivery records as a GraphQL input object, where each
 * property holds a comparison for one column, a nested where input for a related record, or
 * further instances of this same type for combining conditions.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so callers set only the conditions they need; Apollo
 * leaves Absent fields out of the serialized input, while Optional.Present(null) sends an explicit
 * null. The _and and _or lists and the single _not nest this type within itself, so conditions can
 * be grouped to any depth.
 */
data class SchoolStudentsAssignmentDeliveriesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_assignment_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val student_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val assigment_delivery_url: Optional<StringComparisonInput?> = Optional.Absent,
  val assigment_delivery_description: Optional<StringComparisonInput?> = Optional.Absent,
  val assigment_delivery_size: Optional<StringComparisonInput?> = Optional.Absent,
  val score: Optional<IntComparisonInput?> = Optional.Absent,
  val assigment_delivery_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_subject_assignment_id_data: Optional<SchoolSubjectAssignmentsWhereInput?> =
      Optional.Absent,
  val student_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val assigment_delivery_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolStudentsAssignmentDeliveriesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolStudentsAssignmentDeliveriesWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolStudentsAssignmentDeliveriesWhereInput?> = Optional.Absent,
)
