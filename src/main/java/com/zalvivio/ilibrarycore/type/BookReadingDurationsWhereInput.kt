/*
 * Describes a filter with optional conditions on identifiers, timestamps, page and duration, plus
 * nested filters on two related records. Every field defaults to Absent, and a field is sent only
 * when the caller wraps it in Optional.Present. The _and, _or and _not fields take further
 * instances of this type, so the same class forms every node of a boolean filter tree.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Two instances built with no arguments hold only Absent fields, so they are equal and hash alike.
 */
class BookReadingDurationsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val book_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val page: Optional<IntComparisonInput?> = Optional.Absent,
  val duration: Optional<IntComparisonInput?> = Optional.Absent,
  val book_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<BookReadingDurationsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BookReadingDurationsWhereInput?>?> = Optional.Absent,
  val _not: Optional<BookReadingDurationsWhereInput?> = Optional.Absent,
) {
  /**
   * Combines the twelve field hashes as result = 31 * result + next, in the same order as the
   * constructor. Because it reads the same fields as equals, equal filters always give equal
   * hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + book_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + page.hashCode()
    result = 31 * result + duration.hashCode()
    result = 31 * result + book_id_data.hashCode()
    result = 31 * result + user_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Returns true at once for the same reference, then checks each field in turn and stops at the
   * first difference. A field set to Present(null) is not equal to one left Absent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookReadingDurationsWhereInput) return false
    
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (book_id != other.book_id) return false
    if (user_id != other.user_id) return false
    if (page != other.page) return false
    if (duration != other.duration) return false
    if (book_id_data != other.book_id_data) return false
    if (user_id_data != other.user_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Prints each Optional through its own toString, which shows whether a field is Absent or
   * Present.
   */
  override fun toString(): String = "BookReadingDurationsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, book_id=$book_id, user_id=$user_id, page=$page, duration=$duration, book_id_data=$book_id_data, user_id_data=$user_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
