/*
 * Holds the filter conditions for school core base competency records as an Apollo GraphQL input
 * object. Each field is wrapped in Apollo's Optional, which tells an omitted field (Absent) apart
 * from one sent as an explicit null (Present(null)). Scalar columns take comparison inputs. The
 * *_data and *_list fields take nested where-inputs for related records. The _and, _or and _not
 * fields combine instances of this same class recursively.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so named arguments set only the chosen conditions. For
 * example, passing core_base_duration = Optional.Present(x) sets one condition, and Apollo leaves
 * the other fields out of the request.
 */
data class SchoolCoreBaseCompetenciesWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val school_core_comptencies_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val core_base_competency_code: Optional<StringComparisonInput?> = Optional.Absent,
    val core_base_competency_name: Optional<StringComparisonInput?> = Optional.Absent,
    val core_base_material: Optional<StringComparisonInput?> = Optional.Absent,
    val core_base_duration: Optional<IntComparisonInput?> = Optional.Absent,
    val core_base_learning_activity: Optional<StringComparisonInput?> = Optional.Absent,
    val core_base_assessment: Optional<StringComparisonInput?> = Optional.Absent,
    val core_base_learning_resources: Optional<StringComparisonInput?> = Optional.Absent,
    val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val school_core_comptencies_id_data: Optional<SchoolCoreCompetenciesWhereInput?> = Optional.Absent,
    val questions_school_core_base_competency_id_list: Optional<QuestionsWhereInput?> = Optional.Absent,
    val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
    val school_schedule_materials_school_core_base_competency_id_list: Optional<SchoolScheduleMaterialsWhereInput?> = Optional.Absent,
    val _and: Optional<List<SchoolCoreBaseCompetenciesWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<SchoolCoreBaseCompetenciesWhereInput?>?> = Optional.Absent,
    val _not: Optional<SchoolCoreBaseCompetenciesWhereInput?> = Optional.Absent
)
