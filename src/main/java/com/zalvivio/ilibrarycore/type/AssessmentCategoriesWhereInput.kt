/*
 * Describes a filter on assessment categories for a GraphQL query: each field holds a comparison
 * input, and _and, _or and _not nest more filters of this same type, so conditions can combine to
 * any depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so only the fields a caller sets are written into the
 * query.
 */
data class AssessmentCategoriesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /** Name of the assessment category */
  val category_name: Optional<StringComparisonInput?> = Optional.Absent,
  /** Composition of this category in the overall assessment */
  val composition: Optional<IntComparisonInput?> = Optional.Absent,
  val assessments_category_id_list: Optional<AssessmentsWhereInput?> = Optional.Absent,
  val _and: Optional<List<AssessmentCategoriesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<AssessmentCategoriesWhereInput?>?> = Optional.Absent,
  val _not: Optional<AssessmentCategoriesWhereInput?> = Optional.Absent,
)
