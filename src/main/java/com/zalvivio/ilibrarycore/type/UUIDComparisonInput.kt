package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

// Input for comparing values of UUID type
data class UUIDComparisonInput(
  val _eq: Optional<Any?> = Optional.Absent,
  val _neq: Optional<Any?> = Optional.Absent,
  val _gt: Optional<Any?> = Optional.Absent,
  val _lt: Optional<Any?> = Optional.Absent,
  val _gte: Optional<Any?> = Optional.Absent,
  val _lte: Optional<Any?> = Optional.Absent,
  val _in: Optional<List<Any?>?> = Optional.Absent,
  val _nin: Optional<List<Any?>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
)
