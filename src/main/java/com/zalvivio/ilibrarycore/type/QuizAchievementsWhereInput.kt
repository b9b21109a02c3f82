/*
 * Holds a filter for quiz achievements as an Apollo GraphQL input, giving each column a comparison
 * input and each *_data field the where input of the linked type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left at Optional.Absent are left out of the filter, and _and, _or and _not reuse this
 * type, so conditions can nest to any depth.
 */
data class QuizAchievementsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val correct_answer: Optional<IntComparisonInput?> = Optional.Absent,
  val attempt: Optional<IntComparisonInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizAchievementsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizAchievementsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizAchievementsWhereInput?> = Optional.Absent,
)
