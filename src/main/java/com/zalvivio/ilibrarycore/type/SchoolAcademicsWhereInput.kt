package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter for Academic<br><br>
 * Fields:<br>
 * __id__<br>
 * __created_at__<br>
 * __updated_at__<br>
 * __school_id__<br>
 * __user_id__<br>
 * __school_grade_id__<br>
 * __school_year_academic_id__<br>
 * __is_active__
 */
data class SchoolAcademicsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_grade_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_year_academic_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_grade_id_data: Optional<SchoolGradesWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_year_academic_id_data: Optional<SchoolYearAcademicsWhereInput?> =
      Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolAcademicsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolAcademicsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolAcademicsWhereInput?> = Optional.Absent
)
