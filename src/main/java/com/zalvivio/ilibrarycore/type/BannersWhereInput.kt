/*
 * Holds a filter over banner records as an Apollo GraphQL input object; each field is an Optional
 * comparison input that defaults to Optional.Absent, so callers set only the fields they need.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field unset, unlike Optional.Present(null), which sets it to null;
 * _and, _or and _not take this same type, so filters nest to any depth.
 */
data class BannersWhereInput (
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val title: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val link: Optional<StringComparisonInput?> = Optional.Absent,
  val link_type: Optional<IntComparisonInput?> = Optional.Absent,
  val image_url: Optional<StringComparisonInput?> = Optional.Absent,
  val active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val banner_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val banner_type: Optional<IntComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val banner_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<BannersWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BannersWhereInput?>?> = Optional.Absent,
  val _not: Optional<BannersWhereInput?> = Optional.Absent
)
