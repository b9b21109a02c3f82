/*
 * Describes a filter for school dashboard menu item records, sent as a GraphQL input value through
 * Apollo. Every field defaults to Optional.Absent, so a caller sets only the criteria it needs and
 * the rest are left out of the sent value.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * _and and _or hold lists of this same type and _not holds one, so filters nest to any depth;
 * Optional.Present(null) differs from Absent because the field is then sent as an explicit null.
 */
data class SchoolDashboardMenuItemsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val package_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val activation_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val deactivation_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val package_id_data: Optional<MenuPackagesWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolDashboardMenuItemsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolDashboardMenuItemsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolDashboardMenuItemsWhereInput?> = Optional.Absent,
) {

}
