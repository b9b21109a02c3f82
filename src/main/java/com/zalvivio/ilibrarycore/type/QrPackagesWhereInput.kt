/*
 * Describes a filter for QR package records as a GraphQL input. Each column takes a comparison
 * input, each relation takes another WhereInput type, and the type refers to itself through _and,
 * _or and _not, so filters can nest into a tree of any depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the fields it filters on. Apollo
 * leaves Absent fields out of the serialized input, while Optional.Present(null) sends an explicit
 * null. The two therefore differ on the wire.
 */
data class QrPackagesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val name: Optional<StringComparisonInput?> = Optional.Absent,
  val quota: Optional<IntComparisonInput?> = Optional.Absent,
  val duration: Optional<IntComparisonInput?> = Optional.Absent,
  val price: Optional<IntComparisonInput?> = Optional.Absent,
  val discount_percentage: Optional<IntComparisonInput?> = Optional.Absent,
  val discount_amount: Optional<IntComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val is_default: Optional<BooleanComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val updated_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val qr_package_details_qr_package_id_list: Optional<QrPackageDetailsWhereInput?> =
      Optional.Absent,
  val school_qr_packages_qr_package_id_list: Optional<SchoolQrPackagesWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<QrPackagesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QrPackagesWhereInput?>?> = Optional.Absent,
  val _not: Optional<QrPackagesWhereInput?> = Optional.Absent
)
