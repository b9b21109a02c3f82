package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/** Filters for searching book_embeds */
data class BookEmbedsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val book_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val page: Optional<IntComparisonInput?> = Optional.Absent,
  val embed_type: Optional<StringComparisonInput?> = Optional.Absent,
  val embed_reference_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val book_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val _and: Optional<List<BookEmbedsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BookEmbedsWhereInput?>?> = Optional.Absent,
  val _not: Optional<BookEmbedsWhereInput?> = Optional.Absent
)
