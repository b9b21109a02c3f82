/*
 * Holds a filter over book citation records as an Apollo GraphQL input object, in which every
 * field is Optional and starts as Optional.Absent until a caller sets it.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * book_id_data and user_id_data take filters of CatalogsMccpWhereInput and UsersWhereInput, while
 * _and and _or hold lists of this type whose items may be null.
 */
data class BookCitationsWhereInput (
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val book_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val page: Optional<IntComparisonInput?> = Optional.Absent,
  val text: Optional<StringComparisonInput?> = Optional.Absent,
  val epub_read_locator: Optional<StringComparisonInput?> = Optional.Absent,
  val platform_info: Optional<StringComparisonInput?> = Optional.Absent,
  val book_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<BookCitationsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BookCitationsWhereInput?>?> = Optional.Absent,
  val _not: Optional<BookCitationsWhereInput?> = Optional.Absent
)
