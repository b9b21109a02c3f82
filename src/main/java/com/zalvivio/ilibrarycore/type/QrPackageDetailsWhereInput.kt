/*
 * Describes a filter for querying QR package detail records through Apollo GraphQL. Each field
 * pairs a column or a related record with a comparison input, and the type nests in itself to
 * combine conditions.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which leaves it out of the sent input, while
 * Optional.Present(null) sends an explicit null. The _and and _or fields take lists of nested
 * filters, and _not takes a single one.
 */
data class QrPackageDetailsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val qr_package_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val collection_type: Optional<StringComparisonInput?> = Optional.Absent,
  val epustaka_collection_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val qr_name: Optional<StringComparisonInput?> = Optional.Absent,
  val qr_package_id_data: Optional<QrPackagesWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val _and: Optional<List<QrPackageDetailsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QrPackageDetailsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QrPackageDetailsWhereInput?> = Optional.Absent
)
