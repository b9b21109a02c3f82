/*
 * Holds a filter over role records: each property is an optional comparison on one column or on
 * related user_roles or school_join_requests rows, and _and, _or and _not nest further
 * RolesWhereInput values to any depth. Every property defaults to Optional.Absent, so a caller
 * sets only the conditions it needs, and Apollo's Optional keeps an absent field distinct from one
 * set to Present(null). equals, hashCode and toString cover the same eleven properties, so filters
 * built from equal values behave as equal values.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class RolesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val role_name: Optional<StringComparisonInput?> = Optional.Absent,
  val status: Optional<BooleanComparisonInput?> = Optional.Absent,
  val role_code: Optional<IntComparisonInput?> = Optional.Absent,
  val user_roles_role_id_list: Optional<UserRolesWhereInput?> = Optional.Absent,
  val school_join_requests_role_id_list: Optional<SchoolJoinRequestsWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<RolesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<RolesWhereInput?>?> = Optional.Absent,
  val _not: Optional<RolesWhereInput?> = Optional.Absent,
) {
  /**
   * Starts at 0 and, for each property in declaration order, multiplies the running total by 31
   * and then adds that property's hash; with just two properties hashing to a and b the result
   * would be 31*a + b, and the properties used match those equals compares.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (id.hashCode())
    result = 31 * result + (created_at.hashCode())
    result = 31 * result + (updated_at.hashCode())
    result = 31 * result + (role_name.hashCode())
    result = 31 * result + (status.hashCode())
    result = 31 * result + (role_code.hashCode())
    result = 31 * result + (user_roles_role_id_list.hashCode())
    result = 31 * result + (school_join_requests_role_id_list.hashCode())
    result = 31 * result + (_and.hashCode())
    result = 31 * result + (_or.hashCode())
    result = 31 * result + (_not.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Kotlin classes are final by default, so this check admits only RolesWhereInput itself;
    // nested _and, _or and _not filters are then compared recursively through Optional's equals.
    if (other !is RolesWhereInput) return false

    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (role_name != other.role_name) return false
    if (status != other.status) return false
    if (role_code != other.role_code) return false
    if (user_roles_role_id_list != other.user_roles_role_id_list) return false
    if (school_join_requests_role_id_list != other.school_join_requests_role_id_list) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false

    return true
  }

  override fun toString(): String =
      """RolesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, role_name=$role_name, status=$status, role_code=$role_code, user_roles_role_id_list=$user_roles_role_id_list, school_join_requests_role_id_list=$school_join_requests_role_id_list, _and=$_and, _or=$_or, _not=$_not)"""
}
