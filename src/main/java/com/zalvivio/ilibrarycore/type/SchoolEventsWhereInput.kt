/*
 * Describes a filter for school event records, sent as a GraphQL input value through Apollo. Each
 * field is an Optional that defaults to Absent, so only the criteria a caller sets are sent. The
 * two _data fields take filters of related types for the school and for the banner file's storage
 * metadata.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Self-typed _and, _or and _not let these filters nest, and as a data class its equality and
 * hashing compare all seventeen fields.
 */
data class SchoolEventsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val event_name: Optional<StringComparisonInput?> = Optional.Absent,
  val event_start: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val event_end: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val event_description: Optional<StringComparisonInput?> = Optional.Absent,
  val event_image_url: Optional<StringComparisonInput?> = Optional.Absent,
  val event_link: Optional<StringComparisonInput?> = Optional.Absent,
  val event_type: Optional<IntComparisonInput?> = Optional.Absent,
  val banner_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val banner_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolEventsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolEventsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolEventsWhereInput?> = Optional.Absent,
) {

}
