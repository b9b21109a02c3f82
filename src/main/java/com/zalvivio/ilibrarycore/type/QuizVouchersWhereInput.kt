/*
 * Describes a filter on quiz voucher records as an Apollo Kotlin GraphQL input. It holds one
 * optional condition per column, nested filters on the linked users, quizzes, schools and
 * transactions, and _and, _or and _not entries that take this same type, so conditions can nest.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null, so set only what should be constrained.
 */
data class QuizVouchersWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val transaction_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val voucher_code: Optional<StringComparisonInput?> = Optional.Absent,
  val used_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val transaction_id_data: Optional<TransactionsWhereInput?> = Optional.Absent,
  val used_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizVouchersWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizVouchersWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizVouchersWhereInput?> = Optional.Absent
)
