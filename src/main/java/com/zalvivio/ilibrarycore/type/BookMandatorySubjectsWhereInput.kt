/*
 * Holds a GraphQL filter object whose fields are all Apollo Optionals defaulting to Absent, so a
 * caller sets only the conditions it needs. The _data fields filter on related records, and _and,
 * _or and _not nest this same type to build boolean trees. Value equality, hashing and printing
 * cover all ten fields.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent and Present(null) are distinct Optional values, so leaving a field unset is not the same
 * as sending an explicit null, for the request or for equals.
 */
class BookMandatorySubjectsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val catalog_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val _and: Optional<List<BookMandatorySubjectsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BookMandatorySubjectsWhereInput?>?> = Optional.Absent,
  val _not: Optional<BookMandatorySubjectsWhereInput?> = Optional.Absent,
) {
  /**
   * Folds the field hashes in declaration order with multiplier 31, over exactly the fields equals
   * compares, so equal filters hash alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + catalog_id.hashCode()
    result = 31 * result + subject_id.hashCode()
    result = 31 * result + catalog_id_data.hashCode()
    result = 31 * result + subject_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Nested _and, _or and _not values compare through their own equals, so equality recurses down
   * the whole filter tree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookMandatorySubjectsWhereInput) return false
    
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (catalog_id != other.catalog_id) return false
    if (subject_id != other.subject_id) return false
    if (catalog_id_data != other.catalog_id_data) return false
    if (subject_id_data != other.subject_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  override fun toString(): String = "BookMandatorySubjectsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, catalog_id=$catalog_id, subject_id=$subject_id, catalog_id_data=$catalog_id_data, subject_id_data=$subject_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
