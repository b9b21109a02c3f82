/*
 * Describes a filter on quiz result records as optional per-column comparisons, filters on the
 * linked user and quiz, and _and/_or/_not combinators that nest further instances of this type
 * into a boolean tree. Every field defaults to Optional.Absent, so a caller sets only the
 * conditions it needs. All eighteen fields are read-only, and equals, hashCode and toString each
 * walk all of them, recursing into nested filters.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Each parameter wraps a nullable value in Optional, so Optional.Absent (the default) and
 * Optional.Present(null) are different values. Leaving a condition out and passing null explicitly
 * are kept apart, and equals treats them as unequal.
 */
class QuizResultsWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val correct_answer_old: Optional<IntComparisonInput?> = Optional.Absent,
    val wrong_answer_old: Optional<IntComparisonInput?> = Optional.Absent,
    val skip_answer_old: Optional<IntComparisonInput?> = Optional.Absent,
    val attempt: Optional<IntComparisonInput?> = Optional.Absent,
    val points: Optional<IntComparisonInput?> = Optional.Absent,
    val correct_answer: Optional<JSONComparisonInput?> = Optional.Absent,
    val wrong_answer: Optional<JSONComparisonInput?> = Optional.Absent,
    val skip_answer: Optional<JSONComparisonInput?> = Optional.Absent,
    val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
    val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
    _and: Optional<List<QuizResultsWhereInput?>?> = Optional.Absent,
    _or: Optional<List<QuizResultsWhereInput?>?> = Optional.Absent,
    val _not: Optional<QuizResultsWhereInput?> = Optional.Absent,
) {
  /**
   * _and and _or come in as plain constructor parameters and are stored here. They act like the
   * other val properties and take part in equals, hashCode and toString. Each list element is
   * itself a nullable QuizResultsWhereInput.
   */
  val _and: Optional<List<QuizResultsWhereInput?>?> = _and

  val _or: Optional<List<QuizResultsWhereInput?>?> = _or

  /**
   * Folds each field's hash into result by multiplying by 31 in declaration order; with only two
   * fields this would be 31*h(id)+h(created_at). It must cover exactly the fields that equals
   * compares, so a new field has to be added to both. Nested _and, _or and _not filters are hashed
   * recursively, so the cost grows with the size of the filter tree.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + quiz_id.hashCode()
    result = 31 * result + correct_answer_old.hashCode()
    result = 31 * result + wrong_answer_old.hashCode()
    result = 31 * result + skip_answer_old.hashCode()
    result = 31 * result + attempt.hashCode()
    result = 31 * result + points.hashCode()
    result = 31 * result + correct_answer.hashCode()
    result = 31 * result + wrong_answer.hashCode()
    result = 31 * result + skip_answer.hashCode()
    result = 31 * result + user_id_data.hashCode()
    result = 31 * result + quiz_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Compares field by field using each Optional wrapper's own equality and returns false at the
   * first mismatch. The identity check lets an instance compared with itself return at once,
   * without visiting nested filters.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuizResultsWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (user_id != other.user_id) return false
    if (quiz_id != other.quiz_id) return false
    if (correct_answer_old != other.correct_answer_old) return false
    if (wrong_answer_old != other.wrong_answer_old) return false
    if (skip_answer_old != other.skip_answer_old) return false
    if (attempt != other.attempt) return false
    if (points != other.points) return false
    if (correct_answer != other.correct_answer) return false
    if (wrong_answer != other.wrong_answer) return false
    if (skip_answer != other.skip_answer) return false
    if (user_id_data != other.user_id_data) return false
    if (quiz_id_data != other.quiz_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Prints every field, Absent ones included, and expands nested filters in full, so the output
   * grows with the depth of the _and/_or/_not tree.
   */
  override fun toString(): String = "QuizResultsWhereInput(id=$id, created_at=$created_at, " +
      "updated_at=$updated_at, user_id=$user_id, quiz_id=$quiz_id, " +
      "correct_answer_old=$correct_answer_old, wrong_answer_old=$wrong_answer_old, " +
      "skip_answer_old=$skip_answer_old, attempt=$attempt, points=$points, " +
      "correct_answer=$correct_answer, wrong_answer=$wrong_answer, skip_answer=$skip_answer, " +
      "user_id_data=$user_id_data, quiz_id_data=$quiz_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
