/*
 * Holds comparison operators for filtering on a Boolean value in an Apollo GraphQL input; any
 * operator left Absent is not sent.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) differs from Absent because it sends an explicit null, and the _in and
 * _nin lists may themselves contain null entries.
 */
data class BooleanComparisonInput(
  val _eq: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<Boolean?> = Optional.Absent,
  val _gt: Optional<Boolean?> = Optional.Absent,
  val _lt: Optional<Boolean?> = Optional.Absent,
  val _gte: Optional<Boolean?> = Optional.Absent,
  val _lte: Optional<Boolean?> = Optional.Absent,
  val _in: Optional<List<Boolean?>?> = Optional.Absent,
  val _nin: Optional<List<Boolean?>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent
)
