/*
 * Describes a filter on curriculum records as a GraphQL input: column fields take comparison
 * inputs, and the two list-named fields take filters on related subject and school records.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out when serializing, unlike
 * Optional.Present(null); _and, _or and _not nest this same type, so conditions compose
 * recursively.
 */
data class CurriculumsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val curriculum_name: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_category: Optional<StringComparisonInput?> = Optional.Absent,
  val curriculum_subjects_curriculum_id_list: Optional<CurriculumSubjectsWhereInput?> =
      Optional.Absent,
  val school_curriculums_curriculum_id_list: Optional<SchoolCurriculumsWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<CurriculumsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<CurriculumsWhereInput?>?> = Optional.Absent,
  val _not: Optional<CurriculumsWhereInput?> = Optional.Absent,
)
