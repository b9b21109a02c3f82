/*
 * Describes a filter on regency records as an Apollo Kotlin GraphQL input, with comparisons on its
 * own columns, a nested province filter, filters over district, school and user lists, and
 * self-referencing _and, _or and _not entries.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left at Optional.Absent are omitted when serialized, unlike Optional.Present(null), which
 * sends null.
 */
data class RegenciesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val province_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val name: Optional<StringComparisonInput?> = Optional.Absent,
  val province_id_data: Optional<ProvincesWhereInput?> = Optional.Absent,
  val districts_regency_id_list: Optional<DistrictsWhereInput?> = Optional.Absent,
  val schools_regency_id_list: Optional<SchoolsWhereInput?> = Optional.Absent,
  val users_regency_id_list: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<RegenciesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<RegenciesWhereInput?>?> = Optional.Absent,
  val _not: Optional<RegenciesWhereInput?> = Optional.Absent
)
