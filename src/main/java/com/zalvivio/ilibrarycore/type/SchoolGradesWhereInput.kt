/*
 * Describes a filter over school grade records as a GraphQL input value for the Apollo Kotlin
 * client. Each field pairs one column or relation with a comparison or nested filter, wrapped in
 * Apollo's Optional: Absent leaves the field out of the sent input, while Present(null) sends an
 * explicit null. Fields ending in _data or _list take filters of related types, and _and, _or and
 * _not take further instances of this class, so one value can form a tree of conditions.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every parameter defaults to Optional.Absent, so SchoolGradesWhereInput() sends no conditions and
 * callers set only the fields they need. The nesting is recursive, e.g. _not =
 * Optional.Present(SchoolGradesWhereInput(_or = Optional.Present(listOf(a, b)))).
 */
data class SchoolGradesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_year_academic_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_grade_major_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val grade_name: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val school_grade_type: Optional<IntComparisonInput?> = Optional.Absent,
  val school_grade_scope: Optional<IntComparisonInput?> = Optional.Absent,
  val banner_url: Optional<StringComparisonInput?> = Optional.Absent,
  val grade_level: Optional<IntComparisonInput?> = Optional.Absent,
  val homeroom_teacher_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val responsible_person_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val banner_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_grade_major_id_data: Optional<SchoolGradeMajorsWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_year_academic_id_data: Optional<SchoolYearAcademicsWhereInput?> = Optional.Absent,
  val school_academics_school_grade_id_list: Optional<SchoolAcademicsWhereInput?> = Optional.Absent,
  val school_class_registrations_school_grade_id_list: Optional<SchoolClassRegistrationsWhereInput?>
      = Optional.Absent,
  val homeroom_teacher_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val responsible_person_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val banner_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val school_grade_subjects_school_grade_id_list: Optional<SchoolGradeSubjectsWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<SchoolGradesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolGradesWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolGradesWhereInput?> = Optional.Absent
)
