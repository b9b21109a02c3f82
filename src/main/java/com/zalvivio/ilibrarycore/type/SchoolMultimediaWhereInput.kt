/*
 * Describes a filter on school multimedia records that is passed as a GraphQL input object. It
 * holds one comparison input per column, nested filters for linked records in the fields ending in
 * _data or _list, and _and, _or and _not, which hold filters of this same type. Every field
 * defaults to Optional.Absent, so a caller names only the fields it wants to constrain.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the input that is sent, while Optional.Present(null) sends an
 * explicit null, so the two are not interchangeable. Because _and and _or hold lists of this type,
 * filters can nest to any depth.
 */
data class SchoolMultimediaWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val media_title: Optional<StringComparisonInput?> = Optional.Absent,
  val media_description: Optional<StringComparisonInput?> = Optional.Absent,
  val media_file_url: Optional<StringComparisonInput?> = Optional.Absent,
  val media_thumbnail_url: Optional<StringComparisonInput?> = Optional.Absent,
  val media_type: Optional<IntComparisonInput?> = Optional.Absent,
  val media_extension: Optional<StringComparisonInput?> = Optional.Absent,
  val media_duration: Optional<IntComparisonInput?> = Optional.Absent,
  val media_is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_multimedia_category_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val media_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val media_thumbnail_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_multimedia_category_id_data: Optional<SchoolMultimediaCategoriesWhereInput?> =
      Optional.Absent,
  val multimedia_mandatory_subjects_media_id_list:
      Optional<MultimediaMandatorySubjectsWhereInput?> = Optional.Absent,
  val media_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val media_thumbnail_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolMultimediaWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolMultimediaWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolMultimediaWhereInput?> = Optional.Absent
)
