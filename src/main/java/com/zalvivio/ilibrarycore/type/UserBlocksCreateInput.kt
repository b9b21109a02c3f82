package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

// input type of USER_BLOCKS
data class UserBlocksCreateInput(
  val id: Optional<Any?> = Optional.Absent,
  val user_id: Any,
  val blocker_id: Any,
)
