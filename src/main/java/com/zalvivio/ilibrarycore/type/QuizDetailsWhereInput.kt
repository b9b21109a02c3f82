package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/** is used to filter a list of results based on specific conditions and criteria. */
data class QuizDetailsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val number: Optional<IntComparisonInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val quiz_detail_types_quiz_detail_id_list:
      Optional<QuizDetailTypesWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<QuizDetailsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizDetailsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizDetailsWhereInput?> = Optional.Absent
)
