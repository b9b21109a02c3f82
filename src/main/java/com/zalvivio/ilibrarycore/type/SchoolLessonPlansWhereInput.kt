/*
 * Describes a filter over school lesson plan records as a GraphQL input object. Each property is
 * an Apollo Optional that holds one of three things: a comparison on one column, a nested filter
 * on a related record, or an _and, _or or _not combination of further filters of this same type.
 * The equals, hashCode and toString overrides each walk all fifteen properties in declared order,
 * so a new property must be added to all three.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so a caller names only the conditions it needs.
 * Absent leaves a condition out, while Present(null) carries an explicit null. The _and and _or
 * lists may be null or hold null entries, and the *_data properties filter through the related
 * record's own where input.
 */
class SchoolLessonPlansWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val teacher_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val session_title: Optional<StringComparisonInput?> = Optional.Absent,
  val session_description: Optional<StringComparisonInput?> = Optional.Absent,
  val lesson_plan_url: Optional<StringComparisonInput?> = Optional.Absent,
  val lesson_plan_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val teacher_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val lesson_plan_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolLessonPlansWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolLessonPlansWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolLessonPlansWhereInput?> = Optional.Absent,
) {
  /**
   * Folds the properties into one Int by multiplying the running total by 31 and adding the next
   * property's hash. For two properties with hashes 2 and 5 this gives (0*31+2)*31+5 = 67. Int
   * arithmetic wraps on overflow instead of throwing, and two default filters hash alike because
   * each Absent is the same object.
   */
  override fun hashCode(): Int {
    var __hashCode = 0
    __hashCode = __hashCode * 31 + id.hashCode()
    __hashCode = __hashCode * 31 + created_at.hashCode()
    __hashCode = __hashCode * 31 + updated_at.hashCode()
    __hashCode = __hashCode * 31 + school_subject_id.hashCode()
    __hashCode = __hashCode * 31 + teacher_id.hashCode()
    __hashCode = __hashCode * 31 + session_title.hashCode()
    __hashCode = __hashCode * 31 + session_description.hashCode()
    __hashCode = __hashCode * 31 + lesson_plan_url.hashCode()
    __hashCode = __hashCode * 31 + lesson_plan_file_id.hashCode()
    __hashCode = __hashCode * 31 + school_subject_id_data.hashCode()
    __hashCode = __hashCode * 31 + teacher_id_data.hashCode()
    __hashCode = __hashCode * 31 + lesson_plan_file_id_data.hashCode()
    __hashCode = __hashCode * 31 + _and.hashCode()
    __hashCode = __hashCode * 31 + _or.hashCode()
    __hashCode = __hashCode * 31 + _not.hashCode()
    return __hashCode
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Anything not of this class, including null, is unequal. After that each property is compared
    // with ==, so nested filters and list entries use their own equals, and the first difference
    // returns false.
    if (other == null || other !is SchoolLessonPlansWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (school_subject_id != other.school_subject_id) return false
    if (teacher_id != other.teacher_id) return false
    if (session_title != other.session_title) return false
    if (session_description != other.session_description) return false
    if (lesson_plan_url != other.lesson_plan_url) return false
    if (lesson_plan_file_id != other.lesson_plan_file_id) return false
    if (school_subject_id_data != other.school_subject_id_data) return false
    if (teacher_id_data != other.teacher_id_data) return false
    if (lesson_plan_file_id_data != other.lesson_plan_file_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  override fun toString(): String = "SchoolLessonPlansWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, school_subject_id=$school_subject_id, teacher_id=$teacher_id, session_title=$session_title, session_description=$session_description, lesson_plan_url=$lesson_plan_url, lesson_plan_file_id=$lesson_plan_file_id, school_subject_id_data=$school_subject_id_data, teacher_id_data=$teacher_id_data, lesson_plan_file_id_data=$lesson_plan_file_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
