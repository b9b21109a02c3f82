/*
 * Describes a filter on storage quota records as a GraphQL input object built on Apollo's Optional
 * type. Each column takes a comparison input, and the fields ending in _data filter on linked
 * records through their own where inputs.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null. The fields _and, _or and _not nest this same
 * type, so conditions can be combined to any depth.
 */
data class StorageQuotaWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quota: Optional<FloatComparisonInput?> = Optional.Absent,
  val active_duration: Optional<IntComparisonInput?> = Optional.Absent,
  val activated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val deactivated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val storage_package_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val updated_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val storage_package_id_data: Optional<StoragePackagesWhereInput?> = Optional.Absent,
  val _and: Optional<List<StorageQuotaWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<StorageQuotaWhereInput?>?> = Optional.Absent,
  val _not: Optional<StorageQuotaWhereInput?> = Optional.Absent,
)
