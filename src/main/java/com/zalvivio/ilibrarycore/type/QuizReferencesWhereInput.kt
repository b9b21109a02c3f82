/*
 * Describes a filter on quiz reference records that carry a quiz_id and a catalog_id, as a set of
 * optional conditions: comparisons on ids and timestamps, nested filters on the linked quiz and
 * catalog, and _and, _or and _not over filters of this type. Unset properties stay
 * Optional.Absent. Equality, hashing and text form are written by hand over all ten properties.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class QuizReferencesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> =
      Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> =
      Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val catalog_id_data: Optional<CatalogsMccpWhereInput?> =
      Optional.Absent,
  _and: Optional<List<QuizReferencesWhereInput?>?> = Optional.Absent,
  _or: Optional<List<QuizReferencesWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizReferencesWhereInput?> = Optional.Absent
) {
  /**
   * _and and _or are stored from plain constructor parameters. The list and its elements may be
   * null.
   */
  val _and: Optional<List<QuizReferencesWhereInput?>?> = _and

  val _or: Optional<List<QuizReferencesWhereInput?>?> = _or

  /**
   * Uses the same 31-based fold from 0 as QuizRatingsWhereInput, over ten properties in
   * declaration order, and wraps on Int overflow. quiz_id_data and the combinators hash their
   * nested filters recursively.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + created_at.hashCode()
    __result = 31 * __result + updated_at.hashCode()
    __result = 31 * __result + quiz_id.hashCode()
    __result = 31 * __result + catalog_id.hashCode()
    __result = 31 * __result + quiz_id_data.hashCode()
    __result = 31 * __result + catalog_id_data.hashCode()
    __result = 31 * __result + _and.hashCode()
    __result = 31 * __result + _or.hashCode()
    __result = 31 * __result + _not.hashCode()
    return __result
  }

  /**
   * Returns true for the same instance. Otherwise it is true only for another
   * QuizReferencesWhereInput whose ten properties all match. The set of properties checked here
   * must stay in step with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuizReferencesWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (quiz_id != other.quiz_id) return false
    if (catalog_id != other.catalog_id) return false
    if (quiz_id_data != other.quiz_id_data) return false
    if (catalog_id_data != other.catalog_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Lists all ten properties in declaration order, showing unset ones in their Optional.Absent
   * form.
   */
  override fun toString(): String =
    "QuizReferencesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, quiz_id=$quiz_id, catalog_id=$catalog_id, quiz_id_data=$quiz_id_data, catalog_id_data=$catalog_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
