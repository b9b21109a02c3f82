/*
 * Describes a filter for school-subject teacher records as a GraphQL input. It holds comparison
 * filters on the record's own columns, nested filters on related school, subject, academic-year
 * and user records, and the recursive `_and`, `_or` and `_not` combinators.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to `Optional.Absent`, which leaves it out of the input.
 * `Optional.Present(null)` sends an explicit null instead. `_and` and `_or` take lists of this
 * same type, so conditions can nest to any depth.
 */
data class SchoolSubjectTeachersWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val teacher_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_year_academic_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val school_year_academic_id_data: Optional<SchoolYearAcademicsWhereInput?> = Optional.Absent,
  val teacher_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolSubjectTeachersWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolSubjectTeachersWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolSubjectTeachersWhereInput?> = Optional.Absent
)
