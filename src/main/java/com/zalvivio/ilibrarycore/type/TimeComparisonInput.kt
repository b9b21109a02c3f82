package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 *  Boolean expression to compare columns of type "time".
 *
 * @param _eq equals
 * @param _neq not equals
 * @param _gt greater than
 * @param _lt lesser than
 * @param _gte greater or equal
 * @param _lte lesser or equal
 * @param _in in the given list
 * @param _nin not in the given list
 * @param _is_null is null
 */
data class TimeComparisonInput(
  val _eq: Optional<Any?> = Optional.Absent,
  val _neq: Optional<Any?> = Optional.Absent,
  val _gt: Optional<Any?> = Optional.Absent,
  val _lt: Optional<Any?> = Optional.Absent,
  val _gte: Optional<Any?> = Optional.Absent,
  val _lte: Optional<Any?> = Optional.Absent,
  val _in: Optional<List<Any?>?> = Optional.Absent,
  val _nin: Optional<List<Any?>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent
)
