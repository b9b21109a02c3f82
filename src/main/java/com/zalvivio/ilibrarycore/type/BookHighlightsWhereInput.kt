/*
 * Describes a filter for book highlight records as an Apollo Kotlin input object, with each
 * property wrapping a comparison input in Optional. Every property defaults to Optional.Absent, so
 * a caller sets only the conditions it needs and the rest are left out of the sent variables. The
 * _and, _or and _not properties take further instances of this same type, so filters can nest to
 * any depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) is not the same as Absent: it sends an explicit null for that field
 * instead of leaving the field out.
 */
data class BookHighlightsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val book_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val type: Optional<StringComparisonInput?> = Optional.Absent,
  val color: Optional<StringComparisonInput?> = Optional.Absent,
  val page: Optional<IntComparisonInput?> = Optional.Absent,
  val index: Optional<IntComparisonInput?> = Optional.Absent,
  val text: Optional<StringComparisonInput?> = Optional.Absent,
  val user_note: Optional<StringComparisonInput?> = Optional.Absent,
  val hold_x: Optional<IntComparisonInput?> = Optional.Absent,
  val hold_y: Optional<IntComparisonInput?> = Optional.Absent,
  val epub_page_id: Optional<StringComparisonInput?> = Optional.Absent,
  val epub_rangy: Optional<StringComparisonInput?> = Optional.Absent,
  val epub_uuid: Optional<StringComparisonInput?> = Optional.Absent,
  val epub_book_id: Optional<StringComparisonInput?> = Optional.Absent,
  val height: Optional<IntComparisonInput?> = Optional.Absent,
  val width: Optional<IntComparisonInput?> = Optional.Absent,
  val book_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<BookHighlightsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BookHighlightsWhereInput?>?> = Optional.Absent,
  val _not: Optional<BookHighlightsWhereInput?> = Optional.Absent
)
