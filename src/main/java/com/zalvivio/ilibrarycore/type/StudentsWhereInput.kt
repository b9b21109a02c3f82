/*
 * Describes a filter over student records as one immutable value, where each property optionally
 * holds a comparison against a single student column. The column types decide the comparison: UUID
 * comparisons for the identifier columns, date-time for the two timestamps, integer comparisons
 * for counts and body measurements, and string comparisons for everything else, including birth
 * date, latitude and longitude. Two properties instead hold nested filters of the family and
 * school types, and three hold further filters of this same type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so a bare constructor call sets no condition, and
 * callers name only the columns they want. Apollo leaves an Absent value out of the serialized
 * input, while Optional.Present(null) sends an explicit null, so the two must not be treated as
 * equal. The _and and _or properties take lists of this type, whose elements and whole list may
 * each be null, and _not takes a single instance, so filters can nest to any depth. Being a data
 * class, it gives value equality and copy(), letting one filter be derived from another by
 * changing a few fields.
 */
data class StudentsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val name: Optional<StringComparisonInput?> = Optional.Absent,
  val nis: Optional<StringComparisonInput?> = Optional.Absent,
  val nisn: Optional<StringComparisonInput?> = Optional.Absent,
  val gender: Optional<StringComparisonInput?> = Optional.Absent,
  val birth_place: Optional<StringComparisonInput?> = Optional.Absent,
  val birth_date: Optional<StringComparisonInput?> = Optional.Absent,
  val nik: Optional<StringComparisonInput?> = Optional.Absent,
  val religion: Optional<StringComparisonInput?> = Optional.Absent,
  val address: Optional<StringComparisonInput?> = Optional.Absent,
  val rt: Optional<StringComparisonInput?> = Optional.Absent,
  val rw: Optional<StringComparisonInput?> = Optional.Absent,
  val hamlet: Optional<StringComparisonInput?> = Optional.Absent,
  val village: Optional<StringComparisonInput?> = Optional.Absent,
  val sub_regency: Optional<StringComparisonInput?> = Optional.Absent,
  val regency: Optional<StringComparisonInput?> = Optional.Absent,
  val postal_code: Optional<StringComparisonInput?> = Optional.Absent,
  val kind_of_stay: Optional<StringComparisonInput?> = Optional.Absent,
  val transportation: Optional<StringComparisonInput?> = Optional.Absent,
  val phone: Optional<StringComparisonInput?> = Optional.Absent,
  val hp: Optional<StringComparisonInput?> = Optional.Absent,
  val email: Optional<StringComparisonInput?> = Optional.Absent,
  val skhun: Optional<StringComparisonInput?> = Optional.Absent,
  val kps_receiver: Optional<StringComparisonInput?> = Optional.Absent,
  val kps_number: Optional<StringComparisonInput?> = Optional.Absent,
  val current_grade: Optional<StringComparisonInput?> = Optional.Absent,
  val uas_participant_number: Optional<StringComparisonInput?> = Optional.Absent,
  val certificate_serial_number: Optional<StringComparisonInput?> = Optional.Absent,
  val kip_receiver: Optional<StringComparisonInput?> = Optional.Absent,
  val kip_number: Optional<StringComparisonInput?> = Optional.Absent,
  val name_on_the_kip: Optional<StringComparisonInput?> = Optional.Absent,
  val kks_number: Optional<StringComparisonInput?> = Optional.Absent,
  val birth_certificate_number: Optional<StringComparisonInput?> = Optional.Absent,
  val bank_name: Optional<StringComparisonInput?> = Optional.Absent,
  val bank_account_number: Optional<StringComparisonInput?> = Optional.Absent,
  val bank_account_name: Optional<StringComparisonInput?> = Optional.Absent,
  val pip_service: Optional<StringComparisonInput?> = Optional.Absent,
  val pip_worthy_reason: Optional<StringComparisonInput?> = Optional.Absent,
  val special_needs: Optional<StringComparisonInput?> = Optional.Absent,
  val school_source: Optional<StringComparisonInput?> = Optional.Absent,
  val child_number: Optional<IntComparisonInput?> = Optional.Absent,
  val latitude: Optional<StringComparisonInput?> = Optional.Absent,
  val longitude: Optional<StringComparisonInput?> = Optional.Absent,
  val kk_number: Optional<StringComparisonInput?> = Optional.Absent,
  val weight: Optional<IntComparisonInput?> = Optional.Absent,
  val height: Optional<IntComparisonInput?> = Optional.Absent,
  val head_circumference: Optional<IntComparisonInput?> = Optional.Absent,
  val number_of_siblings: Optional<IntComparisonInput?> = Optional.Absent,
  val house_distance_to_school: Optional<IntComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val student_families_student_id_list: Optional<StudentFamiliesWhereInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val _and: Optional<List<StudentsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<StudentsWhereInput?>?> = Optional.Absent,
  val _not: Optional<StudentsWhereInput?> = Optional.Absent,
)
