/*
 * Filters quiz detail type records in the same way as the quiz answer filter. Columns take
 * comparison inputs, the *_data fields take related-record filters, and self-typed _and, _or and
 * _not allow nesting.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Build it with named arguments. Any field not passed stays Absent and is left out of the query.
 */
data class QuizDetailTypesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_type: Optional<IntComparisonInput?> = Optional.Absent,
  val quiz_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quiz_detail_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quiz_detail_id_data: Optional<QuizDetailsWhereInput?> = Optional.Absent,
  val quiz_id_data: Optional<QuizWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizDetailTypesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizDetailTypesWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizDetailTypesWhereInput?> = Optional.Absent,
)
