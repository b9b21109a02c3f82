/*
 * Holds optional operator values for filtering one string field in an Apollo GraphQL input object.
 * Every operator starts as Optional.Absent, so only the ones a caller sets are sent.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) differs from Absent because it sends an explicit null rather than leaving
 * the field out; _in and _nin take lists whose entries may themselves be null.
 */
data class StringComparisonInput(
  val _eq: Optional<String?> = Optional.Absent,
  val _neq: Optional<String?> = Optional.Absent,
  val _gt: Optional<String?> = Optional.Absent,
  val _lt: Optional<String?> = Optional.Absent,
  val _gte: Optional<String?> = Optional.Absent,
  val _lte: Optional<String?> = Optional.Absent,
  val _in: Optional<List<String?>?> = Optional.Absent,
  val _nin: Optional<List<String?>?> = Optional.Absent,
  val _like: Optional<String?> = Optional.Absent,
  val _nlike: Optional<String?> = Optional.Absent,
  val _ilike: Optional<String?> = Optional.Absent,
  val _nilike: Optional<String?> = Optional.Absent,
  val _similar: Optional<String?> = Optional.Absent,
  val _nsimilar: Optional<String?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent
)
