/*
 * Builds a filter for question discussions from optional comparison inputs on its own columns,
 * nested question and user filters, and self-referencing _and, _or and _not branches.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.absent() and is then left out of the input;
 * Optional.present(null) instead sends an explicit null.
 */
data class QuestionDiscussionsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.absent(),
  val created_at: Optional<DateTimeComparisonInput?> = Optional.absent(),
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.absent(),
  val question_id: Optional<UUIDComparisonInput?> = Optional.absent(),
  val user_id: Optional<UUIDComparisonInput?> = Optional.absent(),
  val discussion: Optional<StringComparisonInput?> = Optional.absent(),
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.absent(),
  val user_id_data: Optional<UsersWhereInput?> = Optional.absent(),
  val _and: Optional<List<QuestionDiscussionsWhereInput?>?> = Optional.absent(),
  val _or: Optional<List<QuestionDiscussionsWhereInput?>?> = Optional.absent(),
  val _not: Optional<QuestionDiscussionsWhereInput?> = Optional.absent(),
)
