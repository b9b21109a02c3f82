package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields without a default must always be supplied. Optional.Absent leaves the field out of the
 * sent input, while Optional.Present(null) sends an explicit null.
 */
data class ActionLogsCreateInput(
  /** Action log unique identifier */
  val id: Optional<Any?> = Optional.Absent,
  /** User who performed the action */
  val user_id: Any,
  /** Type of collection involved in the action */
  val collection_type: String,
  /** Collection ID involved in the action */
  val epustaka_collection_id: Any,
  /** School context of the action */
  val school_id: Any,
  /** Specific action performed */
  val action_type: String,
  /** Source where the action originated */
  val action_source: String,
  /** Location info of the action */
  val location_info: Optional<String?> = Optional.Absent,
)
