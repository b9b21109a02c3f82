/*
 * A GraphQL input object for Apollo made of optional comparison inputs per column, plus
 * SchoolsWhereInput and UsersWhereInput members and nesting fields of its own type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every member starts as Optional.Absent, so a default instance serializes as an empty object.
 * _not takes one nested instance, while _and and _or take lists whose elements may be null.
 * recommendation_target compares through JSONComparisonInput rather than a string or UUID
 * comparison.
 */
data class FeedsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val feed_type: Optional<StringComparisonInput?> = Optional.Absent,
  val object_type: Optional<StringComparisonInput?> = Optional.Absent,
  val object_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val feed_message: Optional<StringComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val recommendation_target: Optional<JSONComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<FeedsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<FeedsWhereInput?>?> = Optional.Absent,
  val _not: Optional<FeedsWhereInput?> = Optional.Absent,
)
