package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/** is used to filter a list of results based on specific conditions and criteria. */
data class QuizEssayAnswersWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val answer: Optional<StringComparisonInput?> = Optional.Absent,
  val points: Optional<IntComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val attempt: Optional<IntComparisonInput?> = Optional.Absent,
  val correct: Optional<BooleanComparisonInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizEssayAnswersWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizEssayAnswersWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizEssayAnswersWhereInput?> = Optional.Absent
)
