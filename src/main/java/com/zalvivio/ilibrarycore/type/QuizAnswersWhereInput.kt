/*
 * Builds a filter over quiz answer records as a GraphQL input value. Each column takes a
 * comparison input, and each *_data field takes the filter of a related record type. The _and, _or
 * and _not fields hold more instances of this same type, so filters can nest to any depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input.
 * Optional.Present(null) sends an explicit null instead.
 */
data class QuizAnswersWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val answer_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val attempt: Optional<IntComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val answer_id_data: Optional<QuizMultipleChoicesWhereInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizAnswersWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizAnswersWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizAnswersWhereInput?> = Optional.Absent,
)
