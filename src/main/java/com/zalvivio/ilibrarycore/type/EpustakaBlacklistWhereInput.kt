/*
 * Describes a filter over blacklist entries that carry an epustaka_id and a school_id, for use in
 * GraphQL queries. It combines id and timestamp comparisons with nested filters on the related
 * epustaka and school data. _and, _or and _not take more instances of this class, so conditions
 * combine into a tree. equals, hashCode and toString all cover the same ten fields.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent default leaves a condition out of the filter, while Present(null) is a separate value
 * that compares unequal to Absent.
 */
class EpustakaBlacklistWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val epustaka_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val epustaka_id_data: Optional<EpustakaMccpWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  _and: Optional<List<EpustakaBlacklistWhereInput?>?> = Optional.Absent,
  _or: Optional<List<EpustakaBlacklistWhereInput?>?> = Optional.Absent,
  val _not: Optional<EpustakaBlacklistWhereInput?> = Optional.Absent,
) {
  val _and: Optional<List<EpustakaBlacklistWhereInput?>?> = _and

  val _or: Optional<List<EpustakaBlacklistWhereInput?>?> = _or

  /**
   * Uses the same fields in the same order as equals, which keeps equal filters hashing alike. The
   * multiplier 31 makes the result depend on field order.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + epustaka_id.hashCode()
    result = 31 * result + school_id.hashCode()
    result = 31 * result + epustaka_id_data.hashCode()
    result = 31 * result + school_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A null other, or an object of any other class, subclasses included, is never equal.
    if (other == null || this::class != other::class) return false

    other as EpustakaBlacklistWhereInput

    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (epustaka_id != other.epustaka_id) return false
    if (school_id != other.school_id) return false
    if (epustaka_id_data != other.epustaka_id_data) return false
    if (school_id_data != other.school_id_data) return false
    // The _and and _or lists compare element by element in order, so the same conditions listed in
    // another order count as a different filter.
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false

    return true
  }

  override fun toString(): String =
      "EpustakaBlacklistWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, epustaka_id=$epustaka_id, school_id=$school_id, epustaka_id_data=$epustaka_id_data, school_id_data=$school_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
