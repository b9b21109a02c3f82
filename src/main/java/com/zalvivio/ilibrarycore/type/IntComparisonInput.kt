package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Comparison operators for an "Int" value.
 */
data class IntComparisonInput(
  val _eq: Optional<Int?> = Optional.Absent,
  val _neq: Optional<Int?> = Optional.Absent,
  val _gt: Optional<Int?> = Optional.Absent,
  val _lt: Optional<Int?> = Optional.Absent,
  val _gte: Optional<Int?> = Optional.Absent,
  val _lte: Optional<Int?> = Optional.Absent,
  val _in: Optional<List<Int?>?> = Optional.Absent,
  val _nin: Optional<List<Int?>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
)
