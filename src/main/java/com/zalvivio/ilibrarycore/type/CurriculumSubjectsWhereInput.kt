/*
 * Builds a filter over curriculum subjects as an Apollo input object, where the _data fields nest
 * filters on the linked curriculum and school subject.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * _and and _or take lists of this same filter and _not takes one; fields left Absent are not sent.
 */
data class CurriculumSubjectsWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val curriculum_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val curriculum_id_data: Optional<CurriculumsWhereInput?> = Optional.Absent,
    val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
    val _and: Optional<List<CurriculumSubjectsWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<CurriculumSubjectsWhereInput?>?> = Optional.Absent,
    val _not: Optional<CurriculumSubjectsWhereInput?> = Optional.Absent
)
