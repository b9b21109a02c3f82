package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance built with no arguments sends an empty
 * object. _and and _or take lists of this same type and _not takes one, so conditions nest
 * recursively. school_id_data and user_id_data filter through the linked records rather than the
 * raw ids.
 */
data class ActionLogsWhereInput(
  /** Action log unique identifier */
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /** Record creation timestamp */
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /** Record last update timestamp */
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /** User who performed the action */
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /** Type of collection involved in the action */
  val collection_type: Optional<StringComparisonInput?> = Optional.Absent,
  /** Collection ID involved in the action */
  val epustaka_collection_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /** School context of the action */
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /** Specific action performed */
  val action_type: Optional<StringComparisonInput?> = Optional.Absent,
  /** Source where the action originated */
  val action_source: Optional<StringComparisonInput?> = Optional.Absent,
  /** Location info of the action */
  val location_info: Optional<StringComparisonInput?> = Optional.Absent,
  /** School context of the action */
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  /** User who performed the action */
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<ActionLogsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<ActionLogsWhereInput?>?> = Optional.Absent,
  val _not: Optional<ActionLogsWhereInput?> = Optional.Absent,
)
