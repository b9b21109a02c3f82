package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter conditions for assessments; nested conditions combine through _and, _or and _not.
 */
data class AssessmentsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val category_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val score: Optional<IntComparisonInput?> = Optional.Absent,
  val student_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_grade_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val category_id_data: Optional<AssessmentCategoriesWhereInput?> = Optional.Absent,
  val student_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val school_grade_subject_id_data: Optional<SchoolGradeSubjectsWhereInput?> = Optional.Absent,
  val _and: Optional<List<AssessmentsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<AssessmentsWhereInput?>?> = Optional.Absent,
  val _not: Optional<AssessmentsWhereInput?> = Optional.Absent,
)
