/*
 * Holds a filter for question scopes as a GraphQL input value. Every field defaults to
 * Optional.Absent, so Apollo leaves it out of the serialized variables and only the conditions a
 * caller sets are sent.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) sends an explicit null instead of leaving the field out. The _and, _or
 * and _not fields nest this same type.
 */
data class QuestionScopesWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val scope_name: Optional<StringComparisonInput?> = Optional.Absent,
    val description: Optional<StringComparisonInput?> = Optional.Absent,
    val questions_scope_id_list: Optional<QuestionsWhereInput?> = Optional.Absent,
    val question_subscopes_scope_id_list: Optional<QuestionSubscopesWhereInput?> = Optional.Absent,
    val _and: Optional<List<QuestionScopesWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<QuestionScopesWhereInput?>?> = Optional.Absent,
    val _not: Optional<QuestionScopesWhereInput?> = Optional.Absent
)
