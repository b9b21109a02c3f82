/*
 * Holds a filter over running text records, combining optional comparisons on their columns, such
 * as play_order and is_active, with school_id_data, which filters through the linked school, and
 * the nesting operators _and, _or and _not. Each property defaults to Optional.Absent, so only the
 * conditions a caller supplies are present. equals, hashCode and toString go through the same
 * twelve properties in declaration order, so two filters built from equal values can stand in for
 * each other as map keys or set entries.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class RunningTextsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val title: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val play_order: Optional<IntComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val _and: Optional<List<RunningTextsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<RunningTextsWhereInput?>?> = Optional.Absent,
  val _not: Optional<RunningTextsWhereInput?> = Optional.Absent,
) {
  /**
   * Each step multiplies the running total by 31 before adding the next property's hash, so the
   * result depends on which property holds a condition, such as title versus description, not only
   * on which conditions are present.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (id.hashCode())
    result = 31 * result + (created_at.hashCode())
    result = 31 * result + (updated_at.hashCode())
    result = 31 * result + (title.hashCode())
    result = 31 * result + (description.hashCode())
    result = 31 * result + (play_order.hashCode())
    result = 31 * result + (is_active.hashCode())
    result = 31 * result + (school_id.hashCode())
    result = 31 * result + (school_id_data.hashCode())
    result = 31 * result + (_and.hashCode())
    result = 31 * result + (_or.hashCode())
    result = 31 * result + (_not.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Stops at the first property that differs; Absent and Present(null) count as different here,
    // so a filter that explicitly sends null does not equal one that omits the field.
    if (other !is RunningTextsWhereInput) return false

    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (play_order != other.play_order) return false
    if (is_active != other.is_active) return false
    if (school_id != other.school_id) return false
    if (school_id_data != other.school_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false

    return true
  }

  /**
   * Prints all twelve properties, Absent ones included, so a logged filter shows the unset
   * conditions alongside the given ones.
   */
  override fun toString(): String =
      """RunningTextsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, title=$title, description=$description, play_order=$play_order, is_active=$is_active, school_id=$school_id, school_id_data=$school_id_data, _and=$_and, _or=$_or, _not=$_not)"""
}
