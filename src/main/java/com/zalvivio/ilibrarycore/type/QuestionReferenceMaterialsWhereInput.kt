/*
 * Holds a recursive filter for question reference materials: scalar comparisons on its own fields,
 * where-inputs on the linked question reference and users, and _and, _or and _not nesting filters
 * of this type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Leaving a field at its Optional.Absent default omits it from the sent input; created_by_data and
 * updated_by_data both reuse UsersWhereInput for their nested filters.
 */
data class QuestionReferenceMaterialsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val question_reference_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val material_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val material_type: Optional<StringComparisonInput?> = Optional.Absent,
  val page: Optional<IntComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val question_reference_id_data: Optional<QuestionReferencesWhereInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val updated_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuestionReferenceMaterialsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuestionReferenceMaterialsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuestionReferenceMaterialsWhereInput?> = Optional.Absent
)
