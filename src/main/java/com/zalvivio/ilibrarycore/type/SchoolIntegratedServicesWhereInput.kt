/*
 * Holds one filter for querying school integrated services, with an Optional per filterable column
 * plus nested filters for the related school and thumbnail metadata. Every field defaults to
 * Optional.Absent, so callers set only the conditions they need and the rest stay out of the
 * filter. Equality, hashing and the string form are written by hand over all fourteen fields in
 * the same order. As a result, two filters built from equal values compare equal and give the same
 * hash.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Where-filter for school integrated services; filters can be nested through _and, _or and _not.
 */
class SchoolIntegratedServicesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val service_name: Optional<StringComparisonInput?> = Optional.Absent,
  val service_description: Optional<StringComparisonInput?> = Optional.Absent,
  val thumbnail_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val service_link: Optional<StringComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val thumbnail_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolIntegratedServicesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolIntegratedServicesWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolIntegratedServicesWhereInput?> = Optional.Absent
) {
  override fun hashCode(): Int {
    // Folds the fields in declaration order with the usual multiply-by-31 step, and Int overflow
    // wraps silently. Absent fields still add their own hash, so an unset field is not the same as
    // leaving it out of the sum.
    var result = id.hashCode()
    result = result * 31 + created_at.hashCode()
    result = result * 31 + updated_at.hashCode()
    result = result * 31 + service_name.hashCode()
    result = result * 31 + service_description.hashCode()
    result = result * 31 + thumbnail_file_id.hashCode()
    result = result * 31 + service_link.hashCode()
    result = result * 31 + is_active.hashCode()
    result = result * 31 + school_id.hashCode()
    result = result * 31 + school_id_data.hashCode()
    result = result * 31 + thumbnail_file_id_data.hashCode()
    result = result * 31 + _and.hashCode()
    result = result * 31 + _or.hashCode()
    result = result * 31 + _not.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The is-check also smart-casts other, which lets the comparisons below read its properties.
    // Nested filters and lists are compared through their own equals, so a whole filter tree is
    // compared field by field.
    if (other !is SchoolIntegratedServicesWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (service_name != other.service_name) return false
    if (service_description != other.service_description) return false
    if (thumbnail_file_id != other.thumbnail_file_id) return false
    if (service_link != other.service_link) return false
    if (is_active != other.is_active) return false
    if (school_id != other.school_id) return false
    if (school_id_data != other.school_id_data) return false
    if (thumbnail_file_id_data != other.thumbnail_file_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Builds the text from each field's own toString, in the same field order as equals and
   * hashCode.
   */
  override fun toString(): String =
      """SchoolIntegratedServicesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, service_name=$service_name, service_description=$service_description, thumbnail_file_id=$thumbnail_file_id, service_link=$service_link, is_active=$is_active, school_id=$school_id, school_id_data=$school_id_data, thumbnail_file_id_data=$thumbnail_file_id_data, _and=$_and, _or=$_or, _not=$_not)"""
}
