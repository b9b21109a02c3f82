/*
 * Describes a filter on quiz type to user binding records as optional comparisons on ids,
 * timestamps, quiz_type and catalog_id, filters on the linked quiz and user, and recursive
 * _and/_or/_not combinators. Every field defaults to Optional.Absent. equals, hashCode and
 * toString each cover all twelve fields and recurse into nested filters.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * As with the other where inputs, Optional.Absent and Optional.Present(null) stay distinct, both
 * when the object is built and when it is compared.
 */
class QuizTypeUserBindingsWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val quiz_type: Optional<IntComparisonInput?> = Optional.Absent,
    val catalog_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
    val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
    _and: Optional<List<QuizTypeUserBindingsWhereInput?>?> = Optional.Absent,
    _or: Optional<List<QuizTypeUserBindingsWhereInput?>?> = Optional.Absent,
    val _not: Optional<QuizTypeUserBindingsWhereInput?> = Optional.Absent,
) {
  /**
   * _and and _or are constructor parameters stored as read-only properties. Each list element is a
   * nullable QuizTypeUserBindingsWhereInput and can nest further.
   */
  val _and: Optional<List<QuizTypeUserBindingsWhereInput?>?> = _and

  val _or: Optional<List<QuizTypeUserBindingsWhereInput?>?> = _or

  /**
   * Combines field hashes as result = 31 * result + h(field) in declaration order. It must stay in
   * step with the fields that equals checks.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + quiz_id.hashCode()
    result = 31 * result + quiz_type.hashCode()
    result = 31 * result + catalog_id.hashCode()
    result = 31 * result + quiz_id_data.hashCode()
    result = 31 * result + user_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Returns false at the first field whose Optional differs. Nested filters are compared
   * recursively through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuizTypeUserBindingsWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (user_id != other.user_id) return false
    if (quiz_id != other.quiz_id) return false
    if (quiz_type != other.quiz_type) return false
    if (catalog_id != other.catalog_id) return false
    if (quiz_id_data != other.quiz_id_data) return false
    if (user_id_data != other.user_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Lists all fields, including Absent ones, and prints nested filters in full.
   */
  override fun toString(): String = "QuizTypeUserBindingsWhereInput(id=$id, created_at=$created_at, " +
      "updated_at=$updated_at, user_id=$user_id, quiz_id=$quiz_id, quiz_type=$quiz_type, " +
      "catalog_id=$catalog_id, quiz_id_data=$quiz_id_data, user_id_data=$user_id_data, " +
      "_and=$_and, _or=$_or, _not=$_not)"
}
