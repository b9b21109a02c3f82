/*
 * Holds comparison operators for a date value in a GraphQL filter; operands are typed Any?, so no
 * date type is checked here, while _in and _nin take lists.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

data class DateComparisonInput(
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
