/*
 * Holds a district filter for GraphQL queries. Each field is an Optional wrapping a comparison or
 * a nested filter, and _and, _or and _not nest more instances of this class, so filters form a
 * tree. Equality, hashing and printing are written out by hand over all eleven fields. As a
 * result, filters built from the same parts compare equal and can key hash-based collections.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every argument defaults to Optional.Absent, which is a different value from
 * Optional.Present(null), so callers pass only the conditions they need.
 */
class DistrictsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val regency_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val name: Optional<StringComparisonInput?> = Optional.Absent,
  val regency_id_data: Optional<RegenciesWhereInput?> = Optional.Absent,
  val users_district_id_list: Optional<UsersWhereInput?> = Optional.Absent,
  val schools_district_id_list: Optional<SchoolsWhereInput?> = Optional.Absent,
  _and: Optional<List<DistrictsWhereInput?>?> = Optional.Absent,
  _or: Optional<List<DistrictsWhereInput?>?> = Optional.Absent,
  val _not: Optional<DistrictsWhereInput?> = Optional.Absent,
) {
  /**
   * _and and _or are plain constructor parameters stored here as body properties, and they still
   * take part in equals, hashCode and toString.
   */
  val _and: Optional<List<DistrictsWhereInput?>?> = _and

  val _or: Optional<List<DistrictsWhereInput?>?> = _or

  /**
   * Folds each field's hash in declaration order as result = 31 * result + next. For example,
   * hashes 1 and 2 for id and created_at give 31 * 1 + 2 = 33 after two steps. Any new field must
   * be added here and in equals to keep them consistent.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + regency_id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + regency_id_data.hashCode()
    result = 31 * result + users_district_id_list.hashCode()
    result = 31 * result + schools_district_id_list.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes rather than using an is check means an instance of a subclass never
    // equals this one.
    if (other == null || this::class != other::class) return false

    other as DistrictsWhereInput

    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (regency_id != other.regency_id) return false
    if (name != other.name) return false
    if (regency_id_data != other.regency_id_data) return false
    if (users_district_id_list != other.users_district_id_list) return false
    if (schools_district_id_list != other.schools_district_id_list) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false

    return true
  }

  /**
   * Nested filters print through their own toString, so a deep _and or _or tree yields a long
   * string.
   */
  override fun toString(): String =
      "DistrictsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, regency_id=$regency_id, name=$name, regency_id_data=$regency_id_data, users_district_id_list=$users_district_id_list, schools_district_id_list=$schools_district_id_list, _and=$_and, _or=$_or, _not=$_not)"
}
