/*
 * Builds one filter value for GraphQL queries over epustaka collection records, passed through
 * Apollo Kotlin's Optional wrapper. Every field defaults to Optional.Absent, so Apollo leaves it
 * out of the sent input, while Optional.Present(null) sends an explicit null. The scalar fields
 * take comparison inputs, and the *_data and *_list fields nest the where-inputs of linked
 * records.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * The _and and _or lists hold non-null elements, and _not nests this same type, so conditions can
 * be combined to any depth.
 */
data class EpustakaCollectionsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val epustaka_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val collection_type: Optional<StringComparisonInput?> = Optional.Absent,
  val collection_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val epustaka_id_data: Optional<EpustakaMccpWhereInput?> = Optional.Absent,
  val epustaka_collection_access_histories_epustaka_collection_id_list:
      Optional<EpustakaCollectionAccessHistoriesWhereInput?> = Optional.Absent,
  val _and: Optional<List<EpustakaCollectionsWhereInput>?> = Optional.Absent,
  val _or: Optional<List<EpustakaCollectionsWhereInput>?> = Optional.Absent,
  val _not: Optional<EpustakaCollectionsWhereInput?> = Optional.Absent,
)
