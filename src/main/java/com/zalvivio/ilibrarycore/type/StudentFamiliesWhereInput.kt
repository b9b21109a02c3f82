/*
 * Describes a filter over student family records for an Apollo GraphQL query, pairing each record
 * field with a comparison input. _and, _or and _not hold further instances of this same type, so
 * conditions can nest to any depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a bare instance sends no conditions. student_id
 * compares the raw UUID, while student_id_data filters through the linked record with a
 * StudentsWhereInput.
 */
data class StudentFamiliesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val name: Optional<StringComparisonInput?> = Optional.Absent,
  val birth_year: Optional<IntComparisonInput?> = Optional.Absent,
  val grade_level: Optional<StringComparisonInput?> = Optional.Absent,
  val profession: Optional<StringComparisonInput?> = Optional.Absent,
  val income: Optional<StringComparisonInput?> = Optional.Absent,
  val nik: Optional<StringComparisonInput?> = Optional.Absent,
  val family_name: Optional<StringComparisonInput?> = Optional.Absent,
  val student_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val student_id_data: Optional<StudentsWhereInput?> = Optional.Absent,
  val _and: Optional<List<StudentFamiliesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<StudentFamiliesWhereInput?>?> = Optional.Absent,
  val _not: Optional<StudentFamiliesWhereInput?> = Optional.Absent
)
