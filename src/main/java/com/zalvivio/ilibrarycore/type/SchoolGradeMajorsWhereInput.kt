/*
 * Holds filter criteria for school grade majors as an Apollo GraphQL input, with one comparison
 * field per column, nested filters for the related school and grades, and `_and`, `_or` and `_not`
 * to combine instances of this same type into boolean trees.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to `Optional.Absent`, so only the ones a caller sets are sent;
 * `Optional.Present(null)` sends an explicit null instead.
 */
data class SchoolGradeMajorsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val major_name: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val is_default: Optional<BooleanComparisonInput?> = Optional.Absent,
  /**
   * An object relationship
   */
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  /**
   * An array relationship
   */
  val school_grades_school_grade_major_id_list: Optional<SchoolGradesWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<SchoolGradeMajorsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolGradeMajorsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolGradeMajorsWhereInput?> = Optional.Absent
)
