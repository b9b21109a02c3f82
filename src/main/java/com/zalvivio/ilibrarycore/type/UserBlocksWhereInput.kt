package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

// where input type of USER_BLOCKS
data class UserBlocksWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val blocker_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val blocker_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<UserBlocksWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<UserBlocksWhereInput?>?> = Optional.Absent,
  val _not: Optional<UserBlocksWhereInput?> = Optional.Absent,
)
