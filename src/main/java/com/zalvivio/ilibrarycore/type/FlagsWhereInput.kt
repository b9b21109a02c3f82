/*
 * Describes a filter over flag records as a tree. Each field holds a comparison on one column,
 * user_id_data filters by the linked user, and _and, _or and _not nest further FlagsWhereInput
 * filters. Every field defaults to Optional.Absent, so an unset field differs from one set to
 * null. equals and hashCode cover all eleven fields and recurse into nested filters through their
 * own equals and hashCode.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class FlagsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val object_type: Optional<StringComparisonInput?> = Optional.Absent,
  val object_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val flag_info: Optional<StringComparisonInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<FlagsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<FlagsWhereInput?>?> = Optional.Absent,
  val _not: Optional<FlagsWhereInput?> = Optional.Absent,
) {
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + object_type.hashCode()
    result = 31 * result + object_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + flag_info.hashCode()
    result = 31 * result + user_id_data.hashCode()
    // _and and _or are lists, so their hash and equality depend on element order: the same two
    // filters listed in swapped order make the inputs unequal.
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlagsWhereInput) return false

    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (object_type != other.object_type) return false
    if (object_id != other.object_id) return false
    if (user_id != other.user_id) return false
    if (flag_info != other.flag_info) return false
    if (user_id_data != other.user_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    // Compares the nested filter with this same equals, recursing down the tree until one side is
    // Absent or null.
    if (_not != other._not) return false

    return true
  }

  override fun toString(): String {
    return "FlagsWhereInput(" + "id=$id, " + "created_at=$created_at, " + "updated_at=$updated_at, " + "object_type=$object_type, " + "object_id=$object_id, " + "user_id=$user_id, " + "flag_info=$flag_info, " + "user_id_data=$user_id_data, " + "_and=$_and, " + "_or=$_or, " + "_not=$_not" + ")"
  }
}
