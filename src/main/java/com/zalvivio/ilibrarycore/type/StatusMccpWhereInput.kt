/*
 * Builds a GraphQL filter input in which each field holds a comparison on one value, and _and, _or
 * and _not nest further filters of this same type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null; setting only status_code yields a filter with
 * that single key.
 */
data class StatusMccpWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val status_code: Optional<IntComparisonInput?> = Optional.Absent,
  val status_name: Optional<StringComparisonInput?> = Optional.Absent,
  val status_process_name: Optional<StringComparisonInput?> = Optional.Absent,
  val status_color: Optional<StringComparisonInput?> = Optional.Absent,
  val status_order: Optional<IntComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val catalogs_mccp_catalog_status_list: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val _and: Optional<List<StatusMccpWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<StatusMccpWhereInput?>?> = Optional.Absent,
  val _not: Optional<StatusMccpWhereInput?> = Optional.Absent,
)
