/*
 * Describes a filter over follower records for an Apollo GraphQL input, where each field is an
 * optional comparison or a nested filter on the linked users.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves that field out of the serialized input,
 * while Optional.Present(null) sends an explicit null; _and, _or and _not nest this same type
 * recursively.
 */
data class UserFollowersWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val follower_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val follower_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<UserFollowersWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<UserFollowersWhereInput?>?> = Optional.Absent,
  val _not: Optional<UserFollowersWhereInput?> = Optional.Absent
)
