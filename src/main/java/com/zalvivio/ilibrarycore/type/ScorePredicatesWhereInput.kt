/*
 * Holds an optional filter on score predicate records for a GraphQL input through Apollo's
 * Optional. Every field defaults to Absent, so it is left out of the request unless the caller
 * sets it. Nested instances in _and, _or and _not form a tree, and the hand-written equals,
 * hashCode and toString cover all eleven fields in the same order.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * min_score and max_score take integer comparisons, and subject_id_data filters through the
 * related subject's own where-input. A field added here must also go into all three overrides.
 */
class ScorePredicatesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val score_predicate: Optional<StringComparisonInput?> = Optional.Absent,
  val min_score: Optional<IntComparisonInput?> = Optional.Absent,
  val max_score: Optional<IntComparisonInput?> = Optional.Absent,
  val subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val _and: Optional<List<ScorePredicatesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<ScorePredicatesWhereInput?>?> = Optional.Absent,
  val _not: Optional<ScorePredicatesWhereInput?> = Optional.Absent
) {
  /**
   * Starts at 0 and multiplies by 31 before adding each field's hash, so field order changes the
   * result. Overflow wraps silently, and nested filters hash recursively.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (id.hashCode())
    result = 31 * result + (created_at.hashCode())
    result = 31 * result + (updated_at.hashCode())
    result = 31 * result + (subject_id.hashCode())
    result = 31 * result + (score_predicate.hashCode())
    result = 31 * result + (min_score.hashCode())
    result = 31 * result + (max_score.hashCode())
    result = 31 * result + (subject_id_data.hashCode())
    result = 31 * result + (_and.hashCode())
    result = 31 * result + (_or.hashCode())
    result = 31 * result + (_not.hashCode())
    return result
  }

  /**
   * Returns true at once for the same reference, then returns false at the first field that
   * differs. The lists in _and and _or compare in element order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScorePredicatesWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (subject_id != other.subject_id) return false
    if (score_predicate != other.score_predicate) return false
    if (min_score != other.min_score) return false
    if (max_score != other.max_score) return false
    if (subject_id_data != other.subject_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Nested filters print through their own toString, so a deep tree yields one long line.
   */
  override fun toString(): String =
          "ScorePredicatesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, subject_id=$subject_id, score_predicate=$score_predicate, min_score=$min_score, max_score=$max_score, subject_id_data=$subject_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
