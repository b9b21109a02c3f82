/*
 * Holds one filter on semester records for a GraphQL query, passed as a typed input. Each property
 * wraps a comparison input in Apollo's Optional, so a caller can leave it out, give a value, or
 * send an explicit null. Nested inputs filter through the linked academic year and schedule
 * records, and _and, _or and _not combine whole filters recursively. Equality, hashing and text
 * form cover all fourteen properties in the same order.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * A plain class, not a data class, so equals, hashCode and toString are written out below. Every
 * argument defaults to Optional.Absent, which leaves that field out of the sent input, while
 * Optional.Present(null) sends an explicit null.
 */
class SchoolSemestersWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_year_academic_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val semester: Optional<StringComparisonInput?> = Optional.Absent,
  val start_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val end_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_year_academic_id_data: Optional<SchoolYearAcademicsWhereInput?> = Optional.Absent,
  val school_subject_schedules_school_semester_id_list: Optional<SchoolSubjectSchedulesWhereInput?>
  = Optional.Absent,
  val _and: Optional<List<SchoolSemestersWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolSemestersWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolSemestersWhereInput?> = Optional.Absent,
) {
  /**
   * Folds each property's hash with the 31-multiplier chain in declaration order. A property added
   * to the constructor must be added here and in equals, or equal filters could hash apart.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + school_year_academic_id.hashCode()
    result = 31 * result + semester.hashCode()
    result = 31 * result + start_date.hashCode()
    result = 31 * result + end_date.hashCode()
    result = 31 * result + deleted_at.hashCode()
    result = 31 * result + is_active.hashCode()
    result = 31 * result + school_year_academic_id_data.hashCode()
    result = 31 * result + school_subject_schedules_school_semester_id_list.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is final, so this check accepts only instances of this exact type.
    if (other !is SchoolSemestersWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (school_year_academic_id != other.school_year_academic_id) return false
    if (semester != other.semester) return false
    if (start_date != other.start_date) return false
    if (end_date != other.end_date) return false
    if (deleted_at != other.deleted_at) return false
    if (is_active != other.is_active) return false
    if (school_year_academic_id_data != other.school_year_academic_id_data) return false
    if (school_subject_schedules_school_semester_id_list !=
        other.school_subject_schedules_school_semester_id_list) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Nested filters and lists print through their own toString, so a deep _and tree gives one long
   * line.
   */
  override fun toString(): String =
      """SchoolSemestersWhereInput(${"id=$id, created_at=$created_at, updated_at=$updated_at, school_year_academic_id=$school_year_academic_id, semester=$semester, start_date=$start_date, end_date=$end_date, deleted_at=$deleted_at, is_active=$is_active, school_year_academic_id_data=$school_year_academic_id_data, school_subject_schedules_school_semester_id_list=$school_subject_schedules_school_semester_id_list, _and=$_and, _or=$_or, _not=$_not"})"""
}
