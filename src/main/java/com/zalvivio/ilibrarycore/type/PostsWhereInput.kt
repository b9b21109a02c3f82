package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "posts".
 */
data class PostsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val post_message: Optional<StringComparisonInput?> = Optional.Absent,
  val post_image_url: Optional<StringComparisonInput?> = Optional.Absent,
  val sender_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val post_image_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val sender_type: Optional<StringComparisonInput?> = Optional.Absent,
  val post_image_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<PostsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<PostsWhereInput?>?> = Optional.Absent,
  val _not: Optional<PostsWhereInput?> = Optional.Absent
)
