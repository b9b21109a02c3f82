/*
 * Holds a filter for user-session records: comparisons on each column, a nested filter on the
 * related user, and _and, _or and _not groups that contain this same type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * The groups can nest to any depth, for example an _or list of two UserSessionsWhereInput values
 * where either one sets its own _not.
 */
data class UserSessionsWhereInput (
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val platform_info: Optional<StringComparisonInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<UserSessionsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<UserSessionsWhereInput?>?> = Optional.Absent,
  val _not: Optional<UserSessionsWhereInput?> = Optional.Absent
)
