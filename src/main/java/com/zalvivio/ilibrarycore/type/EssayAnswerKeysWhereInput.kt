/*
 * Builds one filter over essay answer keys, where each field left as Optional.Absent is not sent
 * at all.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Unlike the collections filter, _and and _or take nullable elements, so a list may carry null
 * entries.
 */
data class EssayAnswerKeysWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val answer_key: Optional<JSONComparisonInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val _and: Optional<List<EssayAnswerKeysWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<EssayAnswerKeysWhereInput?>?> = Optional.Absent,
  val _not: Optional<EssayAnswerKeysWhereInput?> = Optional.Absent,
)
