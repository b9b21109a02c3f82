/*
 * Describes a filter over user quiz records for an Apollo GraphQL input, combining comparisons on
 * identifiers and timestamps with nested filters on the linked quiz, user and transaction.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field left as Optional.Absent is omitted when the input is serialized, so a filter built
 * with no arguments sends no fields; _and, _or and _not nest this same type to any depth.
 */
data class UserQuizWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val transaction_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val expired_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val transaction_id_data: Optional<TransactionsWhereInput?> = Optional.Absent,
  val _and: Optional<List<UserQuizWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<UserQuizWhereInput?>?> = Optional.Absent,
  val _not: Optional<UserQuizWhereInput?> = Optional.Absent
)
