/*
 * Describes a filter over storage package records, with one comparison input per column, nested
 * filters for the related creating and updating users and the storage quota list, and _and, _or
 * and _not fields that nest this same type to build boolean combinations of filters.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only the conditions they need.
 * Optional.Present(null) is a different value that carries an explicit null rather than leaving
 * the field out.
 */
data class StoragePackagesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val package_name: Optional<StringComparisonInput?> = Optional.Absent,
  val quota: Optional<FloatComparisonInput?> = Optional.Absent,
  val duration: Optional<IntComparisonInput?> = Optional.Absent,
  val price: Optional<IntComparisonInput?> = Optional.Absent,
  val discount_percentage: Optional<IntComparisonInput?> = Optional.Absent,
  val discount_amount: Optional<IntComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val is_default: Optional<BooleanComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val updated_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val storage_quota_storage_package_id_list: Optional<StorageQuotaWhereInput?> = Optional.Absent,
  val _and: Optional<List<StoragePackagesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<StoragePackagesWhereInput?>?> = Optional.Absent,
  val _not: Optional<StoragePackagesWhereInput?> = Optional.Absent,
)
