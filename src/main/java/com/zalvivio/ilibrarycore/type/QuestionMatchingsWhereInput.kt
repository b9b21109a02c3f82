/*
 * Holds a recursive filter for question matchings: fields carry optional comparisons, while _and,
 * _or and _not nest further filters of this same type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields default to Optional.Absent, which Apollo omits from the sent input, whereas
 * Optional.Present(null) sends an explicit null.
 */
data class QuestionMatchingsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val rows: Optional<JSONComparisonInput?> = Optional.Absent,
  val columns: Optional<JSONComparisonInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuestionMatchingsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuestionMatchingsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuestionMatchingsWhereInput?> = Optional.Absent
)
