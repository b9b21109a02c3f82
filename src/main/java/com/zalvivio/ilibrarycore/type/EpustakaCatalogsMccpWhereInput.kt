/*
 * Holds a filter on epustaka catalog records as an Apollo GraphQL input object: each field pairs a
 * column with a comparison input, and nested where inputs reach linked epustaka and catalog
 * records.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo omits from the sent input, while
 * Optional.Present(null) sends an explicit null; _and, _or and _not reuse this type, so filters
 * nest.
 */
data class EpustakaCatalogsMccpWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val epustaka_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val epustaka_catalog_qty: Optional<IntComparisonInput?> = Optional.Absent,
  val epustaka_catalog_borrow: Optional<IntComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val epustaka_catalog_isprivate: Optional<BooleanComparisonInput?> = Optional.Absent,
  val epustaka_id_data: Optional<EpustakaMccpWhereInput?> = Optional.Absent,
  val catalog_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val _and: Optional<List<EpustakaCatalogsMccpWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<EpustakaCatalogsMccpWhereInput?>?> = Optional.Absent,
  val _not: Optional<EpustakaCatalogsMccpWhereInput?> = Optional.Absent
)
