package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "provinces".
 */
data class ProvincesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val name: Optional<StringComparisonInput?> = Optional.Absent,
  val regencies_province_id_list: Optional<RegenciesWhereInput?> = Optional.Absent,
  val schools_province_id_list: Optional<SchoolsWhereInput?> = Optional.Absent,
  val users_province_id_list: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<ProvincesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<ProvincesWhereInput?>?> = Optional.Absent,
  val _not: Optional<ProvincesWhereInput?> = Optional.Absent
)
