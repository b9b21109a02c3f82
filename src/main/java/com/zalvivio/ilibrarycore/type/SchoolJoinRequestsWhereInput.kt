/*
 * Holds a filter over school join requests as eighteen Optional fields, each defaulting to
 * Optional.absent(). The comparison fields test single columns; role_id_data, school_id_data and
 * user_id_data filter related records; _and, _or and _not nest further filters of this same type.
 * equals, hashCode and toString all cover the same fields in the same declared order, so two
 * inputs that compare equal also hash equally. Nothing is mutable, and nothing else is shared.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter input for school join requests; `_and`, `_or` and `_not` combine nested filters.
 */
class SchoolJoinRequestsWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.absent(),
    val created_at: Optional<DateTimeComparisonInput?> = Optional.absent(),
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.absent(),
    val school_id: Optional<UUIDComparisonInput?> = Optional.absent(),
    val user_id: Optional<UUIDComparisonInput?> = Optional.absent(),
    val role_id: Optional<UUIDComparisonInput?> = Optional.absent(),
    val registration_number: Optional<StringComparisonInput?> = Optional.absent(),
    val nisn: Optional<StringComparisonInput?> = Optional.absent(),
    val name: Optional<StringComparisonInput?> = Optional.absent(),
    val is_active: Optional<BooleanComparisonInput?> = Optional.absent(),
    val description: Optional<StringComparisonInput?> = Optional.absent(),
    val gender: Optional<StringComparisonInput?> = Optional.absent(),
    val role_id_data: Optional<RolesWhereInput?> = Optional.absent(),
    val school_id_data: Optional<SchoolsWhereInput?> = Optional.absent(),
    val user_id_data: Optional<UsersWhereInput?> = Optional.absent(),
    val _and: Optional<List<SchoolJoinRequestsWhereInput?>?> = Optional.absent(),
    val _or: Optional<List<SchoolJoinRequestsWhereInput?>?> = Optional.absent(),
    val _not: Optional<SchoolJoinRequestsWhereInput?> = Optional.absent()
) {
  /**
   * Gives value equality over all eighteen fields, each compared with its Optional's own equals.
   */
  override fun `equals`(other: Any?): Boolean {
    if (this === other) return true
    // Kotlin classes are final by default, so only another SchoolJoinRequestsWhereInput can pass
    // this check.
    if (other !is SchoolJoinRequestsWhereInput) {
      return false
    }
    // Fields are checked in declaration order, and the first mismatch returns false without
    // looking at the rest.
    if (id != other.id) {
      return false
    }
    if (created_at != other.created_at) {
      return false
    }
    if (updated_at != other.updated_at) {
      return false
    }
    if (school_id != other.school_id) {
      return false
    }
    if (user_id != other.user_id) {
      return false
    }
    if (role_id != other.role_id) {
      return false
    }
    if (registration_number != other.registration_number) {
      return false
    }
    if (nisn != other.nisn) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (is_active != other.is_active) {
      return false
    }
    if (description != other.description) {
      return false
    }
    if (gender != other.gender) {
      return false
    }
    if (role_id_data != other.role_id_data) {
      return false
    }
    if (school_id_data != other.school_id_data) {
      return false
    }
    if (user_id_data != other.user_id_data) {
      return false
    }
    // List equality compares the nested filters pairwise by position, recursing into this equals.
    // The same filters in a different order are therefore not equal.
    if (_and != other._and) {
      return false
    }
    if (_or != other._or) {
      return false
    }
    // A nested _not filter recurses here too, so a deep chain costs one call per level.
    if (_not != other._not) {
      return false
    }
    return true
  }

  /**
   * Uses the usual 31-multiplier fold over the same fields that equals compares. This keeps equal
   * inputs at equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    // Int arithmetic wraps silently on overflow. The value stays consistent with equals but is not
    // unique.
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + school_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + role_id.hashCode()
    result = 31 * result + registration_number.hashCode()
    result = 31 * result + nisn.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + is_active.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + gender.hashCode()
    result = 31 * result + role_id_data.hashCode()
    result = 31 * result + school_id_data.hashCode()
    result = 31 * result + user_id_data.hashCode()
    // A list's hash combines each element's hashCode, so nested filters are hashed recursively.
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Lists every field, including absent ones, and nested filters print through their own toString.
   */
  override fun toString(): String =
      "SchoolJoinRequestsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, school_id=$school_id, user_id=$user_id, role_id=$role_id, registration_number=$registration_number, nisn=$nisn, name=$name, is_active=$is_active, description=$description, gender=$gender, role_id_data=$role_id_data, school_id_data=$school_id_data, user_id_data=$user_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
