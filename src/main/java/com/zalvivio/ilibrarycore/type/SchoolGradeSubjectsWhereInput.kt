/*
 * Holds a filter for an Apollo GraphQL query. Each plain field takes a comparison input for one
 * value. The *_data and *_list fields nest filters of other input types. _and, _or and _not take
 * instances of this same class, so conditions can be combined and negated to any depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the input it sends, while
 * Optional.Present(null) sends an explicit null. Callers therefore set only the fields they filter
 * on, for example SchoolGradeSubjectsWhereInput(kkm = Optional.present(x)) sends just kkm.
 */
data class SchoolGradeSubjectsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_grade_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val kkm: Optional<IntComparisonInput?> = Optional.Absent,
  val abbreviation: Optional<StringComparisonInput?> = Optional.Absent,
  val serial_number: Optional<IntComparisonInput?> = Optional.Absent,
  val group_name: Optional<StringComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_grade_id_data: Optional<SchoolGradesWhereInput?> = Optional.Absent,
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val school_subject_schedules_school_grade_subject_id_list: Optional<SchoolSubjectSchedulesWhereInput?> = Optional.Absent,
  val assessments_school_grade_subject_id_list: Optional<AssessmentsWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolGradeSubjectsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolGradeSubjectsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolGradeSubjectsWhereInput?> = Optional.Absent,
)
