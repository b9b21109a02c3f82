/*
 * Holds a filter for question subscopes as a GraphQL input value, built the same way as
 * QuestionScopesWhereInput: every field defaults to Optional.Absent and is left out of the
 * variables unless set.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * scope_id_data takes a QuestionScopesWhereInput, which can in turn take this type, so the two
 * classes nest into each other. The _and, _or and _not fields nest this same type.
 */
data class QuestionSubscopesWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val scope_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val sub_scope_name: Optional<StringComparisonInput?> = Optional.Absent,
    val description: Optional<StringComparisonInput?> = Optional.Absent,
    val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val reference_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
    val scope_id_data: Optional<QuestionScopesWhereInput?> = Optional.Absent,
    val questions_sub_scope_id_list: Optional<QuestionsWhereInput?> = Optional.Absent,
    val _and: Optional<List<QuestionSubscopesWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<QuestionSubscopesWhereInput?>?> = Optional.Absent,
    val _not: Optional<QuestionSubscopesWhereInput?> = Optional.Absent
)
