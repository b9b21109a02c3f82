/*
 * Describes a filter over school ad records as a GraphQL input object, where each property pairs
 * one column or linked record with its own comparison input. Filters can nest through the logical
 * fields to build compound conditions.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so it is left out of the sent input, while
 * Optional.Present(null) sends an explicit null. The _and and _or fields take lists of this same
 * type and _not wraps one, so filters nest to any depth. The *_data fields filter on linked
 * records through their own where-input types.
 */
data class SchoolAdsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val ads_title: Optional<StringComparisonInput?> = Optional.Absent,
  val ads_description: Optional<StringComparisonInput?> = Optional.Absent,
  val ads_file_url: Optional<StringComparisonInput?> = Optional.Absent,
  val ads_thumbnail_url: Optional<StringComparisonInput?> = Optional.Absent,
  val ads_extension: Optional<StringComparisonInput?> = Optional.Absent,
  val ads_duration: Optional<IntComparisonInput?> = Optional.Absent,
  val ads_is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val ads_play_order: Optional<IntComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val ads_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val ads_thumbnail_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val ads_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val ads_thumbnail_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolAdsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolAdsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolAdsWhereInput?> = Optional.Absent,
)
