/*
 * Describes one filter over collection access-history records as optional comparison conditions,
 * for use as a GraphQL input object. Fields default to Optional.Absent, so only the conditions a
 * caller sets are sent. Two fields nest filters of other WhereInput classes. The _and, _or and
 * _not fields combine sub-filters of this same class. The equals, hashCode and toString methods
 * all read the same eleven fields, so they must change together.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Passing Present(null) for _and, _or or _not is a separate state from leaving it Absent, because
 * those type arguments are nullable.
 */
class EpustakaCollectionAccessHistoriesWhereInput(
  val id: Optional<UUIDComparisonInput> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput> = Optional.Absent,
  val epustaka_collection_id: Optional<UUIDComparisonInput> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput> = Optional.Absent,
  val progress: Optional<IntComparisonInput> = Optional.Absent,
  val epustaka_collection_id_data: Optional<EpustakaCollectionsWhereInput> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput> = Optional.Absent,
  val _and: Optional<List<EpustakaCollectionAccessHistoriesWhereInput>?> = Optional.Absent,
  val _or: Optional<List<EpustakaCollectionAccessHistoriesWhereInput>?> = Optional.Absent,
  val _not: Optional<EpustakaCollectionAccessHistoriesWhereInput?> = Optional.Absent,
) {
  /**
   * Combines the eleven fields with multiplier 31 in declaration order, wrapping on Int overflow.
   * Any two instances built with no arguments give the same value.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + epustaka_collection_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + progress.hashCode()
    result = 31 * result + epustaka_collection_id_data.hashCode()
    result = 31 * result + user_id_data.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * Returns false on the first differing field, comparing nested filters through their own equals.
   * This keeps it consistent with hashCode, so equal filters always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EpustakaCollectionAccessHistoriesWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (epustaka_collection_id != other.epustaka_collection_id) return false
    if (user_id != other.user_id) return false
    if (progress != other.progress) return false
    if (epustaka_collection_id_data != other.epustaka_collection_id_data) return false
    if (user_id_data != other.user_id_data) return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Lists every field, including Absent ones.
   */
  override fun toString(): String =
    "EpustakaCollectionAccessHistoriesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, epustaka_collection_id=$epustaka_collection_id, user_id=$user_id, progress=$progress, epustaka_collection_id_data=$epustaka_collection_id_data, user_id_data=$user_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
