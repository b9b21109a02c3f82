/*
 * Describes a filter on school QR package records: each column takes its own comparison input, the
 * *_data fields nest filters on linked users, QR packages and schools, and _and, _or and _not
 * combine filters of this same type recursively.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * All fields default to Optional.Absent, so the no-argument instance sets no condition;
 * Optional.Present(null) is distinct from Absent, giving an explicit null instead of an omitted
 * field.
 */
data class SchoolQrPackagesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val qr_package_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val activated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val deactivated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quota: Optional<IntComparisonInput?> = Optional.Absent,
  val active_duration: Optional<IntComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val qr_package_id_data: Optional<QrPackagesWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val updated_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolQrPackagesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolQrPackagesWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolQrPackagesWhereInput?> = Optional.Absent
)
