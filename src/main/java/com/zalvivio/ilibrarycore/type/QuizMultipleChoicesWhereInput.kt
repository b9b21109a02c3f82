/*
 * Holds a filter on quiz multiple-choice records as a GraphQL input value. Each field compares one
 * column or related record, and _and, _or and _not nest more filters of this same type to combine
 * conditions.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an unset field stays apart from one set to
 * Optional.Present(null). The explicit null is possible because each wrapped type is nullable.
 */
data class QuizMultipleChoicesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val answer: Optional<StringComparisonInput?> = Optional.Absent,
  val answer_detail: Optional<StringComparisonInput?> = Optional.Absent,
  val answer_key: Optional<BooleanComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val answer_image_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val quiz_answers_answer_id_list: Optional<QuizAnswersWhereInput?> = Optional.Absent,
  val answer_image_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizMultipleChoicesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizMultipleChoicesWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizMultipleChoicesWhereInput?> = Optional.Absent,
)
