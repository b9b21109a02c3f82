/*
 * Describes a filter over school multimedia category records as a GraphQL input object. It has one
 * Apollo Optional per column comparison, a nested SchoolsWhereInput on the related school, a
 * nested SchoolMultimediaWhereInput, and _and, _or and _not filters of this same type. All twelve
 * properties default to Optional.Absent, which omits that condition. The equals, hashCode and
 * toString overrides walk the twelve properties in declared order, so a new property has to be
 * added to all three.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * is_active takes a BooleanComparisonInput rather than a plain Boolean.
 * school_multimedia_school_multimedia_category_id_list holds one SchoolMultimediaWhereInput, not a
 * list of them.
 */
class SchoolMultimediaCategoriesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val category_name: Optional<StringComparisonInput?> = Optional.Absent,
  val category_description: Optional<StringComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_multimedia_school_multimedia_category_id_list: Optional<SchoolMultimediaWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<SchoolMultimediaCategoriesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolMultimediaCategoriesWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolMultimediaCategoriesWhereInput?> = Optional.Absent,
) {
  /**
   * Uses the same multiply-by-31 fold as the lesson plan filter, starting from 0. Changing the
   * property order changes the result even when the values are the same.
   */
  override fun hashCode(): Int {
    var __hashCode = 0
    __hashCode = __hashCode * 31 + id.hashCode()
    __hashCode = __hashCode * 31 + created_at.hashCode()
    __hashCode = __hashCode * 31 + updated_at.hashCode()
    __hashCode = __hashCode * 31 + category_name.hashCode()
    __hashCode = __hashCode * 31 + category_description.hashCode()
    __hashCode = __hashCode * 31 + is_active.hashCode()
    __hashCode = __hashCode * 31 + school_id.hashCode()
    __hashCode = __hashCode * 31 + school_id_data.hashCode()
    __hashCode = __hashCode * 31 + school_multimedia_school_multimedia_category_id_list.hashCode()
    __hashCode = __hashCode * 31 + _and.hashCode()
    __hashCode = __hashCode * 31 + _or.hashCode()
    __hashCode = __hashCode * 31 + _not.hashCode()
    return __hashCode
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SchoolMultimediaCategoriesWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (category_name != other.category_name) return false
    if (category_description != other.category_description) return false
    if (is_active != other.is_active) return false
    if (school_id != other.school_id) return false
    if (school_id_data != other.school_id_data) return false
    // The nested multimedia filter is compared through its own equals, so two categories are equal
    // here only if those nested filters are.
    if (school_multimedia_school_multimedia_category_id_list !=
        other.school_multimedia_school_multimedia_category_id_list) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  override fun toString(): String =
      "SchoolMultimediaCategoriesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, category_name=$category_name, category_description=$category_description, is_active=$is_active, school_id=$school_id, school_id_data=$school_id_data, school_multimedia_school_multimedia_category_id_list=$school_multimedia_school_multimedia_category_id_list, _and=$_and, _or=$_or, _not=$_not)"
}
