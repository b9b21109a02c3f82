/*
 * Holds one filter over school curriculum rows as optional comparison inputs, each left
 * Optional.Absent unless the caller sets it. Related curriculum and school rows are filtered
 * through nested filter types. _and, _or and _not nest this same type to form a condition tree.
 * equals and hashCode both cover all eleven fields in the same order and must be changed together.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "school_curriculums".
 */
class SchoolCurriculumsWhereInput(
  /** Unique identifier value for each row in the table. */
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /** Unique representation value for `schools` to identify the correct row to reference. */
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Unique representation value for `curriculums` to identify the correct row to reference.
   */
  val curriculum_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /** Indicator to define whether the row is active/having value inside. */
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val curriculum_id_data: Optional<CurriculumsWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolCurriculumsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolCurriculumsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolCurriculumsWhereInput?> = Optional.Absent
) {
  /**
   * Uses the same multiply-by-31-and-add scheme over all eleven fields. Every Absent field adds
   * the same term, so two filters that set only id differ in hash only through id.
   */
  override fun hashCode(): Int {
    var h = 0
    h *= 31
    h += id.hashCode()
    h *= 31
    h += created_at.hashCode()
    h *= 31
    h += updated_at.hashCode()
    h *= 31
    h += school_id.hashCode()
    h *= 31
    h += curriculum_id.hashCode()
    h *= 31
    h += is_active.hashCode()
    h *= 31
    h += curriculum_id_data.hashCode()
    h *= 31
    h += school_id_data.hashCode()
    h *= 31
    // Hashes the list as a whole, so both element order and null entries affect the result.
    h += _and.hashCode()
    h *= 31
    h += _or.hashCode()
    h *= 31
    h += _not.hashCode()
    return h
  }

  /**
   * Returns false at the first field that differs. Nested filters such as curriculum_id_data are
   * compared by their own equals, which recurses through the whole condition tree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SchoolCurriculumsWhereInput) return false
    if (this.id != other.id) return false
    if (this.created_at != other.created_at) return false
    if (this.updated_at != other.updated_at) return false
    if (this.school_id != other.school_id) return false
    if (this.curriculum_id != other.curriculum_id) return false
    if (this.is_active != other.is_active) return false
    if (this.curriculum_id_data != other.curriculum_id_data) return false
    if (this.school_id_data != other.school_id_data) return false
    if (this._and != other._and) return false
    if (this._or != other._or) return false
    if (this._not != other._not) return false
    return true
  }

  override fun toString(): String =
      "SchoolCurriculumsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, school_id=$school_id, curriculum_id=$curriculum_id, is_active=$is_active, curriculum_id_data=$curriculum_id_data, school_id_data=$school_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
