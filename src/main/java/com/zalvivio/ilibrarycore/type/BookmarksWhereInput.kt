/*
 * Builds a filter over bookmark records: page, bookmark_label, title, description and the id and
 * time columns each take a comparison input, book_id_data and user_id_data constrain the linked
 * catalog and user rows, and _and, _or and _not combine nested instances of this class. All fields
 * default to Optional.Absent, so only the chosen conditions are set.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class BookmarksWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val book_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val page: Optional<IntComparisonInput?> = Optional.Absent,
  val bookmark_label: Optional<StringComparisonInput?> = Optional.Absent,
  val title: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val book_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<BookmarksWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BookmarksWhereInput?>?> = Optional.Absent,
  val _not: Optional<BookmarksWhereInput?> = Optional.Absent,
) {
  /**
   * Uses the same 31-based fold over the fields in declaration order. Every field compared in
   * equals must stay in this fold, or equal filters could hash differently.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + book_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + page.hashCode()
    result = 31 * result + bookmark_label.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + book_id_data.hashCode()
    result = 31 * result + user_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Returns at the first differing field, after the identity and type checks. An instance of any
   * other class is never equal, even a BookReadingProgressWhereInput with matching field values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookmarksWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (book_id != other.book_id) return false
    if (user_id != other.user_id) return false
    if (page != other.page) return false
    if (bookmark_label != other.bookmark_label) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (book_id_data != other.book_id_data) return false
    if (user_id_data != other.user_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Interpolates every field, including nested filters, so the string grows with the depth of the
   * _and, _or and _not tree.
   */
  override fun toString(): String = "BookmarksWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, book_id=$book_id, user_id=$user_id, page=$page, bookmark_label=$bookmark_label, title=$title, description=$description, book_id_data=$book_id_data, user_id_data=$user_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
