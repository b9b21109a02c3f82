/*
 * Holds one filter over notification records as an immutable value, with the same shape as the
 * note filter: per-column comparisons, including a boolean comparison for is_read, a nested user
 * filter on recipient_id_data, and _and, _or and _not lists or values of this same type. Every
 * property defaults to Optional.Absent, so a caller sets only the conditions it needs and the rest
 * stay unset.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Each of the sixteen properties is an Optional, so a filter can leave a column unset, set it to
 * an explicit null with Present(null), or give it a comparison; nesting through _and, _or and _not
 * has no depth limit here.
 */
class NotificationsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val notification_type: Optional<StringComparisonInput?> = Optional.Absent,
  val sender_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val sender_type: Optional<StringComparisonInput?> = Optional.Absent,
  val recipient_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val object_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val object_type: Optional<StringComparisonInput?> = Optional.Absent,
  val is_read: Optional<BooleanComparisonInput?> = Optional.Absent,
  val message: Optional<StringComparisonInput?> = Optional.Absent,
  val title: Optional<StringComparisonInput?> = Optional.Absent,
  val recipient_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<NotificationsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<NotificationsWhereInput?>?> = Optional.Absent,
  val _not: Optional<NotificationsWhereInput?> = Optional.Absent,
) {
  /**
   * Starts from id's hash and for each later property multiplies by 31 and adds that property's
   * hash, in declaration order, with Int overflow wrapping; swapping one comparison between two
   * properties therefore changes the result.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + notification_type.hashCode()
    result = 31 * result + sender_id.hashCode()
    result = 31 * result + sender_type.hashCode()
    result = 31 * result + recipient_id.hashCode()
    result = 31 * result + object_id.hashCode()
    result = 31 * result + object_type.hashCode()
    result = 31 * result + is_read.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + recipient_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Identity is checked first as a shortcut; after that every property must be equal, with nested
   * filters compared recursively, so two separately built filters with the same conditions are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationsWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (notification_type != other.notification_type) return false
    if (sender_id != other.sender_id) return false
    if (sender_type != other.sender_type) return false
    if (recipient_id != other.recipient_id) return false
    if (object_id != other.object_id) return false
    if (object_type != other.object_type) return false
    if (is_read != other.is_read) return false
    if (message != other.message) return false
    if (title != other.title) return false
    if (recipient_id_data != other.recipient_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Prints every property, including unset ones as their Optional form, and expands nested filters
   * recursively.
   */
  override fun toString(): String {
    return "NotificationsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, notification_type=$notification_type, sender_id=$sender_id, sender_type=$sender_type, recipient_id=$recipient_id, object_id=$object_id, object_type=$object_type, is_read=$is_read, message=$message, title=$title, recipient_id_data=$recipient_id_data, _and=$_and, _or=$_or, _not=$_not)"
  }
}
