/*
 * Holds a filter on program detail rows as an Apollo GraphQL input. Each column takes its own
 * comparison input, school_semester_program_id_data nests a filter on the parent program, and
 * _and, _or and _not nest filters of this same type, so conditions form a tree.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields default to Optional.Absent, which Apollo leaves out when sending, while
 * Optional.Present(null) sends an explicit null.
 */
data class SchoolSemesterProgramDetailsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_semester_program_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val core_base_competencies: Optional<JSONComparisonInput?> = Optional.Absent,
  val meeting_date: Optional<JSONComparisonInput?> = Optional.Absent,
  val assessment: Optional<BooleanComparisonInput?> = Optional.Absent,
  val assessment_description: Optional<StringComparisonInput?> = Optional.Absent,
  val row_color: Optional<StringComparisonInput?> = Optional.Absent,
  val duration: Optional<IntComparisonInput?> = Optional.Absent,
  val school_semester_program_id_data: Optional<SchoolSemesterProgramsWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<SchoolSemesterProgramDetailsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolSemesterProgramDetailsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolSemesterProgramDetailsWhereInput?> = Optional.Absent,
)
