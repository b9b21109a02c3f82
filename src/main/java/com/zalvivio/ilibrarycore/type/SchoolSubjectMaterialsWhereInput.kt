/*
 * Describes a filter over school subject materials as one value object. Each field either compares
 * one column, filters a linked record through that record's own filter type, or combines whole
 * filters through _and, _or and _not.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the conditions it needs. Apollo
 * leaves Absent fields out of the sent input, while Optional.Present(null) is a separate value.
 * For example, _not = Optional.Present(SchoolSubjectMaterialsWhereInput()) nests one filter inside
 * another.
 */
data class SchoolSubjectMaterialsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val material_name: Optional<StringComparisonInput?> = Optional.Absent,
  val teacher_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val material_url: Optional<StringComparisonInput?> = Optional.Absent,
  val material_size: Optional<StringComparisonInput?> = Optional.Absent,
  val material_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val teacher_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val material_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolSubjectMaterialsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolSubjectMaterialsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolSubjectMaterialsWhereInput?> = Optional.Absent
)
