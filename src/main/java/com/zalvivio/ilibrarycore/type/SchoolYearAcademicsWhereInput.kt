/*
 * Holds an optional filter on school year academic records as a GraphQL input value wrapped in
 * Apollo's Optional. Every field defaults to Optional.Absent, which is left out of the request,
 * while Optional.Present(null) sends an explicit null, so a caller sets only the criteria it
 * needs. The _and, _or and _not fields nest instances of the same class into a tree, which equals,
 * hashCode and toString walk field by field.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields are direct comparisons on this record's own values, followed by filters on related
 * records. Any new field must also be added by hand to hashCode, equals and toString below, or
 * equal instances could hash differently.
 */
class SchoolYearAcademicsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_year: Optional<StringComparisonInput?> = Optional.Absent,
  val active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val start_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val end_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val full_day_school: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_academics_school_year_academic_id_list: Optional<SchoolAcademicsWhereInput?> = Optional.Absent,
  val school_grades_school_year_academic_id_list: Optional<SchoolGradesWhereInput?> = Optional.Absent,
  val school_subject_teachers_school_year_academic_id_list:
      Optional<SchoolSubjectTeachersWhereInput?> = Optional.Absent,
  val school_semesters_school_year_academic_id_list: Optional<SchoolSemestersWhereInput?> =
    Optional.Absent,
  val _and: Optional<List<SchoolYearAcademicsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolYearAcademicsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolYearAcademicsWhereInput?> = Optional.Absent
) {
  /**
   * Starts at 0 and computes result = 31 * result + hash for each field in declaration order. With
   * only two fields hashing to 2 and 5, the result would be 31 * 2 + 5 = 67; Int overflow wraps
   * without error. It covers exactly the fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (id.hashCode())
    result = 31 * result + (created_at.hashCode())
    result = 31 * result + (updated_at.hashCode())
    result = 31 * result + (school_id.hashCode())
    result = 31 * result + (school_year.hashCode())
    result = 31 * result + (active.hashCode())
    result = 31 * result + (start_date.hashCode())
    result = 31 * result + (end_date.hashCode())
    result = 31 * result + (full_day_school.hashCode())
    result = 31 * result + (school_id_data.hashCode())
    result = 31 * result + (school_academics_school_year_academic_id_list.hashCode())
    result = 31 * result + (school_grades_school_year_academic_id_list.hashCode())
    result = 31 * result + (school_subject_teachers_school_year_academic_id_list.hashCode())
    result = 31 * result + (school_semesters_school_year_academic_id_list.hashCode())
    result = 31 * result + (_and.hashCode())
    result = 31 * result + (_or.hashCode())
    // Nested instances hash through this same method, so the recursion goes as deep as the filter
    // tree.
    result = 31 * result + (_not.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SchoolYearAcademicsWhereInput) return false
    // Absent and Present(null) for the same field compare as unequal, matching the different
    // requests they produce.
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (school_id != other.school_id) return false
    if (school_year != other.school_year) return false
    if (active != other.active) return false
    if (start_date != other.start_date) return false
    if (end_date != other.end_date) return false
    if (full_day_school != other.full_day_school) return false
    if (school_id_data != other.school_id_data) return false
    if (school_academics_school_year_academic_id_list !=
        other.school_academics_school_year_academic_id_list)
      return false
    if (school_grades_school_year_academic_id_list !=
        other.school_grades_school_year_academic_id_list)
      return false
    if (school_subject_teachers_school_year_academic_id_list !=
        other.school_subject_teachers_school_year_academic_id_list)
      return false
    if (school_semesters_school_year_academic_id_list !=
        other.school_semesters_school_year_academic_id_list)
      return false
    // Lists compare element by element in order, so the same conditions listed in another order
    // make the instances unequal.
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Prints every field on one line, Absent ones included, and prints nested inputs recursively.
   */
  override fun toString(): String =
          "SchoolYearAcademicsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, school_id=$school_id, school_year=$school_year, active=$active, start_date=$start_date, end_date=$end_date, full_day_school=$full_day_school, school_id_data=$school_id_data, school_academics_school_year_academic_id_list=$school_academics_school_year_academic_id_list, school_grades_school_year_academic_id_list=$school_grades_school_year_academic_id_list, school_subject_teachers_school_year_academic_id_list=$school_subject_teachers_school_year_academic_id_list, school_semesters_school_year_academic_id_list=$school_semesters_school_year_academic_id_list, _and=$_and, _or=$_or, _not=$_not)"
}
