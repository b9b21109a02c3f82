/*
 * Builds a filter for question levels from comparison inputs on level columns, a nested questions
 * filter and self-referencing _and, _or and _not branches.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

data class QuestionLevelsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.absent(),
  val created_at: Optional<DateTimeComparisonInput?> = Optional.absent(),
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.absent(),
  val level_name: Optional<StringComparisonInput?> = Optional.absent(),
  val level_weight: Optional<IntComparisonInput?> = Optional.absent(),
  val level_description: Optional<StringComparisonInput?> = Optional.absent(),
  val questions_question_level_id_list: Optional<QuestionsWhereInput?> = Optional.absent(),
  val _and: Optional<List<QuestionLevelsWhereInput?>?> = Optional.absent(),
  val _or: Optional<List<QuestionLevelsWhereInput?>?> = Optional.absent(),
  val _not: Optional<QuestionLevelsWhereInput?> = Optional.absent(),
)
