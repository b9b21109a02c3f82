/*
 * Holds one filter over note records as an immutable value: each property is a comparison on one
 * column, created_by_data nests a user filter, and _and, _or and _not nest more note filters, so
 * conditions form a tree of any depth that equals, hashCode and toString all walk recursively.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a property unset, while Optional.Present(null) carries an explicit null;
 * the two are different values and never compare equal.
 */
class NotesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val title: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val type: Optional<StringComparisonInput?> = Optional.Absent,
  val type_reference_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<NotesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<NotesWhereInput?>?> = Optional.Absent,
  val _not: Optional<NotesWhereInput?> = Optional.Absent,
) {
  /**
   * Folds the twelve property hashes in declaration order with multiplier 31, letting Int overflow
   * wrap around; it reads exactly the properties equals compares, so equal filters hash alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + created_by.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + type_reference_id.hashCode()
    result = 31 * result + created_by_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Returns false at the first unequal property; the _and and _or lists match only when they hold
   * equal filters in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotesWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (created_by != other.created_by) return false
    if (type != other.type) return false
    if (type_reference_id != other.type_reference_id) return false
    if (created_by_data != other.created_by_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  override fun toString(): String {
    return "NotesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, title=$title, description=$description, created_by=$created_by, type=$type, type_reference_id=$type_reference_id, created_by_data=$created_by_data, _and=$_and, _or=$_or, _not=$_not)"
  }
}
