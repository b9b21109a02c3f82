/*
 * Describes a filter on school quiz records: comparison inputs on id, timestamps, quiz_id and
 * school_id, plus nested quiz and school filters.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent; _and, _or and _not nest more SchoolQuizWhereInput
 * values to combine conditions.
 */
data class SchoolQuizWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolQuizWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolQuizWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolQuizWhereInput?> = Optional.Absent
)
