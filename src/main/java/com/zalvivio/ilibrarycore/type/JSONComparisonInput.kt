package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Comparison operators for a JSON value.
 */
data class JSONComparisonInput(
  val _contains: Optional<Any?> = Optional.Absent,
  val _contained_in: Optional<Any?> = Optional.Absent,
  val _has_key: Optional<String?> = Optional.Absent,
  val _has_keys_any: Optional<List<String?>?> = Optional.Absent,
  val _has_keys_all: Optional<List<String?>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
)
