/*
 * Holds a filter for user-role records: optional comparisons on each column, nested filters on the
 * related role, school and user records, and _and, _or and _not groups that contain this same
 * type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo leaves out of the serialized input, while
 * Optional.Present(null) sends an explicit null; so a filter on user_id alone leaves every other
 * field at its default.
 */
data class UserRolesWhereInput (
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val role_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val role_id_data: Optional<RolesWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<UserRolesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<UserRolesWhereInput?>?> = Optional.Absent,
  val _not: Optional<UserRolesWhereInput?> = Optional.Absent
)
