/*
 * Describes a filter over book reading progress records as a tree: each scalar column takes its
 * own comparison input, book_id_data and user_id_data constrain the linked catalog and user
 * records, and _and, _or and _not nest more instances of this class. Every field defaults to
 * Optional.Absent, so a caller sets only the conditions it needs. Equality, hashing and the
 * printed form all cover the same fourteen fields.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent and Optional.Present(null) are different values, so leaving a field out and
 * passing an explicit null give filters that compare unequal.
 */
class BookReadingProgressWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val book_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val total_page: Optional<IntComparisonInput?> = Optional.Absent,
  val last_page: Optional<IntComparisonInput?> = Optional.Absent,
  val platform_info: Optional<StringComparisonInput?> = Optional.Absent,
  val epub_read_locator: Optional<StringComparisonInput?> = Optional.Absent,
  val book_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<BookReadingProgressWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BookReadingProgressWhereInput?>?> = Optional.Absent,
  val _not: Optional<BookReadingProgressWhereInput?> = Optional.Absent,
) {
  /**
   * Folds the fields in declaration order as result = 31 * result + next; with two field hashes of
   * 1 and 2, the partial result is 31 * 1 + 2 = 33. Nested _and, _or and _not filters are hashed
   * recursively, so the cost grows with the size of the tree.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + book_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + total_page.hashCode()
    result = 31 * result + last_page.hashCode()
    result = 31 * result + platform_info.hashCode()
    result = 31 * result + epub_read_locator.hashCode()
    result = 31 * result + book_id_data.hashCode()
    result = 31 * result + user_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Checks the same fields that hashCode uses, so equal filters always hash alike. List fields
   * compare element by element in order, so the same _or branches in a different order are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookReadingProgressWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (book_id != other.book_id) return false
    if (user_id != other.user_id) return false
    if (total_page != other.total_page) return false
    if (last_page != other.last_page) return false
    if (platform_info != other.platform_info) return false
    if (epub_read_locator != other.epub_read_locator) return false
    if (book_id_data != other.book_id_data) return false
    if (user_id_data != other.user_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  override fun toString(): String = "BookReadingProgressWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, book_id=$book_id, user_id=$user_id, total_page=$total_page, last_page=$last_page, platform_info=$platform_info, epub_read_locator=$epub_read_locator, book_id_data=$book_id_data, user_id_data=$user_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
