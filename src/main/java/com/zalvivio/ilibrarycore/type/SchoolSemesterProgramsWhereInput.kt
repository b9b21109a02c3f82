/*
 * Holds a filter on program rows as an Apollo GraphQL input, with one comparison input per column,
 * nested filters on the linked user and subject, and _and, _or and _not nesting filters of this
 * same type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * The details-list field takes a SchoolSemesterProgramDetailsWhereInput, which can nest this type
 * again, so the two filters can refer to each other at any depth.
 */
data class SchoolSemesterProgramsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val teacher_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val duration_by_week: Optional<IntComparisonInput?> = Optional.Absent,
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val teacher_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val school_semester_program_details_school_semester_program_id_list:
      Optional<SchoolSemesterProgramDetailsWhereInput?> = Optional.Absent,
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolSemesterProgramsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolSemesterProgramsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolSemesterProgramsWhereInput?> = Optional.Absent,
)
