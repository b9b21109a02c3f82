/*
 * Holds a filter for quiz answer matchings as an Apollo GraphQL input, where scalar columns,
 * including the JSON answer and deleted_at, take comparison inputs and the question, quiz and user
 * *_data fields take those types' where inputs.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) differs from the Optional.Absent default: the first sends an explicit
 * null for the field, and the second leaves the field out entirely.
 */
data class QuizAnswerMatchingsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val answer: Optional<JSONComparisonInput?> = Optional.Absent,
  val points: Optional<IntComparisonInput?> = Optional.Absent,
  val attempt: Optional<IntComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizAnswerMatchingsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizAnswerMatchingsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizAnswerMatchingsWhereInput?> = Optional.Absent,
)
