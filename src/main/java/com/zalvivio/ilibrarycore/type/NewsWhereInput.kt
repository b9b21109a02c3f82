package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter the fields, used for Boolean expression: AND, OR, NOT
 */
data class NewsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val original_author: Optional<StringComparisonInput?> = Optional.Absent,
  val news_source: Optional<StringComparisonInput?> = Optional.Absent,
  val news_source_link: Optional<StringComparisonInput?> = Optional.Absent,
  val news_title: Optional<StringComparisonInput?> = Optional.Absent,
  val news_content: Optional<StringComparisonInput?> = Optional.Absent,
  val news_status: Optional<IntComparisonInput?> = Optional.Absent,
  val news_thumbnail_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val category_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val news_thumbnail_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val category_id_data: Optional<NewsCategoriesWhereInput?> = Optional.Absent,
  val _and: Optional<List<NewsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<NewsWhereInput?>?> = Optional.Absent,
  val _not: Optional<NewsWhereInput?> = Optional.Absent,
)
