/*
 * Holds optional comparison inputs for ten properties: identifier and timestamp comparisons, two
 * identifier comparisons, and two _data fields that nest inputs of other filter types. The _and,
 * _or and _not fields nest this same type, so inputs can be combined into a tree. Every property
 * defaults to Optional.Absent, and only the fields a caller passes become present. toString,
 * hashCode and equals all read the same ten properties, so two instances that compare equal also
 * hash alike.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * A plain class with no generated copy, so a changed filter has to be built again through the
 * constructor.
 */
class SchoolScheduleMaterialsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_schedule_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_core_base_competency_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_core_base_competency_id_data:
      Optional<SchoolCoreBaseCompetenciesWhereInput?> = Optional.Absent,
  val school_subject_schedule_id_data: Optional<SchoolSubjectSchedulesWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolScheduleMaterialsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolScheduleMaterialsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolScheduleMaterialsWhereInput?> = Optional.Absent
) {
  /**
   * Prints each property through its own toString, so nested _data, _and, _or and _not values
   * appear in full down the whole tree.
   */
  override fun toString(): String = "SchoolScheduleMaterialsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, school_subject_schedule_id=$school_subject_schedule_id, school_core_base_competency_id=$school_core_base_competency_id, school_core_base_competency_id_data=$school_core_base_competency_id_data, school_subject_schedule_id_data=$school_subject_schedule_id_data, _and=$_and, _or=$_or, _not=$_not)"

  /**
   * Uses the same result * 31 + hash fold over all ten properties; with hashes 2, 0 and 1 the
   * first three steps give 62, then 1922, then 1923.
   */
  override fun hashCode(): Int { var __result = 0
  __result = __result * 31 + id.hashCode()
  __result = __result * 31 + created_at.hashCode()
  __result = __result * 31 + updated_at.hashCode()
  __result = __result * 31 + school_subject_schedule_id.hashCode()
  __result = __result * 31 + school_core_base_competency_id.hashCode()
  __result = __result * 31 + school_core_base_competency_id_data.hashCode()
  __result = __result * 31 + school_subject_schedule_id_data.hashCode()
  __result = __result * 31 + _and.hashCode()
  __result = __result * 31 + _or.hashCode()
  __result = __result * 31 + _not.hashCode()
  return __result
  }

  override fun equals(other: Any?): Boolean { if (this === other) return true
  if (other !is SchoolScheduleMaterialsWhereInput) return false
  // Every property has to match, including the nested lists and inputs, which are compared by
  // their own equals.
  return true && (this.id == other.id) &&
   (this.created_at == other.created_at) &&
   (this.updated_at == other.updated_at) &&
   (this.school_subject_schedule_id == other.school_subject_schedule_id) &&
   (this.school_core_base_competency_id == other.school_core_base_competency_id) &&
   (this.school_core_base_competency_id_data == other.school_core_base_competency_id_data) &&
   (this.school_subject_schedule_id_data == other.school_subject_schedule_id_data) &&
   (this._and == other._and) &&
   (this._or == other._or) &&
   (this._not == other._not)
  }
}
