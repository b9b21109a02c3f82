/*
 * Describes a filter on quiz ratings as a set of optional conditions: scalar comparisons on each
 * column, nested filters on the linked quiz, sender and parent rating, and _and, _or and _not to
 * combine filters of this same type. Every property defaults to Optional.Absent, so a caller sets
 * only the conditions it needs. Equality, hashing and text form are written by hand over all
 * seventeen properties, so nested filters are compared, hashed and printed recursively.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional keeps a condition left out (Absent) apart from one that is present. The _data
 * properties and quiz_ratings_parent_id_list take whole filters of other types or of this type,
 * not single comparisons.
 */
class QuizRatingsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> =
      Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> =
      Optional.Absent,
  val rating: Optional<IntComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val sender_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val comment: Optional<StringComparisonInput?> = Optional.Absent,
  val parent_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val flag_info: Optional<JSONComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> =
      Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val sender_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val parent_id_data: Optional<QuizRatingsWhereInput?> =
      Optional.Absent,
  val quiz_ratings_parent_id_list: Optional<QuizRatingsWhereInput?>
      = Optional.Absent,
  _and: Optional<List<QuizRatingsWhereInput?>?> = Optional.Absent,
  _or: Optional<List<QuizRatingsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizRatingsWhereInput?> = Optional.Absent
) {
  /**
   * _and and _or arrive as plain constructor parameters and are stored here. The list itself may
   * be null, and so may any of its elements.
   */
  val _and: Optional<List<QuizRatingsWhereInput?>?> = _and

  val _or: Optional<List<QuizRatingsWhereInput?>?> = _or

  /**
   * Folds each property's hash in declaration order as result = 31 * result + hash, starting from
   * 0. For example, two hashes 1 and 2 would give 31 * 1 + 2 = 33. Int arithmetic wraps on
   * overflow. The properties match those in equals, so equal filters hash alike. Nested filters in
   * _and, _or, _not and the _data fields are hashed recursively, as deep as they are nested.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + created_at.hashCode()
    __result = 31 * __result + updated_at.hashCode()
    __result = 31 * __result + rating.hashCode()
    __result = 31 * __result + quiz_id.hashCode()
    __result = 31 * __result + sender_id.hashCode()
    __result = 31 * __result + comment.hashCode()
    __result = 31 * __result + parent_id.hashCode()
    __result = 31 * __result + flag_info.hashCode()
    __result = 31 * __result + deleted_at.hashCode()
    __result = 31 * __result + quiz_id_data.hashCode()
    __result = 31 * __result + sender_id_data.hashCode()
    __result = 31 * __result + parent_id_data.hashCode()
    __result = 31 * __result + quiz_ratings_parent_id_list.hashCode()
    __result = 31 * __result + _and.hashCode()
    __result = 31 * __result + _or.hashCode()
    __result = 31 * __result + _not.hashCode()
    return __result
  }

  /**
   * Returns true at once for the same instance. Otherwise the other object must be a
   * QuizRatingsWhereInput whose seventeen properties are all equal, checked in declaration order
   * and stopping at the first mismatch. A property added to the class must go here and in hashCode
   * to keep the two consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuizRatingsWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (rating != other.rating) return false
    if (quiz_id != other.quiz_id) return false
    if (sender_id != other.sender_id) return false
    if (comment != other.comment) return false
    if (parent_id != other.parent_id) return false
    if (flag_info != other.flag_info) return false
    if (deleted_at != other.deleted_at) return false
    if (quiz_id_data != other.quiz_id_data) return false
    if (sender_id_data != other.sender_id_data) return false
    if (parent_id_data != other.parent_id_data) return false
    if (quiz_ratings_parent_id_list != other.quiz_ratings_parent_id_list) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Prints every property, unset ones included, through each Optional's own string form. Nested
   * filters print through their own toString.
   */
  override fun toString(): String =
    "QuizRatingsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, rating=$rating, quiz_id=$quiz_id, sender_id=$sender_id, comment=$comment, parent_id=$parent_id, flag_info=$flag_info, deleted_at=$deleted_at, quiz_id_data=$quiz_id_data, sender_id_data=$sender_id_data, parent_id_data=$parent_id_data, quiz_ratings_parent_id_list=$quiz_ratings_parent_id_list, _and=$_and, _or=$_or, _not=$_not)"
}
