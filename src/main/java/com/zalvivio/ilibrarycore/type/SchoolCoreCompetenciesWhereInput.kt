/*
 * Holds one filter over school core competency rows as a set of optional comparison inputs, where
 * any field left Optional.Absent plays no part in the filter. Nested filters on related rows,
 * together with _and, _or and _not of this same type, let callers build a tree of conditions.
 * hashCode, equals and toString each cover all twelve fields in constructor order, so a new
 * constructor field must be added to all three.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "school_core_competencies".
 */
class SchoolCoreCompetenciesWhereInput(
  /** Unique representation value of the row. */
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /** References to the subject that people learn. */
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /** Competency code. */
  val competency_code: Optional<IntComparisonInput?> = Optional.Absent,
  /** Competency name. */
  val competency_name: Optional<StringComparisonInput?> = Optional.Absent,
  /** A timestamp of when the row change it status into inactive/deleted. */
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val school_core_base_competencies_school_core_comptencies_id_list:
      Optional<SchoolCoreBaseCompetenciesWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolCoreCompetenciesWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolCoreCompetenciesWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolCoreCompetenciesWhereInput?> = Optional.Absent
) {
  /**
   * Builds the hash by multiplying the running value by 31 and adding each field's hash, in
   * constructor order. For example, two fields hashing to 2 and 5 would give (0*31+2)*31+5 = 67.
   * Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    // Because h starts at 0, the first multiply has no effect, so the id hash is the first term.
    var h = 0
    h *= 31
    h += id.hashCode()
    h *= 31
    h += created_at.hashCode()
    h *= 31
    h += updated_at.hashCode()
    h *= 31
    h += school_subject_id.hashCode()
    h *= 31
    h += competency_code.hashCode()
    h *= 31
    h += competency_name.hashCode()
    h *= 31
    h += deleted_at.hashCode()
    h *= 31
    h += school_subject_id_data.hashCode()
    h *= 31
    h += school_core_base_competencies_school_core_comptencies_id_list.hashCode()
    h *= 31
    // A list's hash depends on its element order, so the same conditions listed in a different
    // order hash differently.
    h += _and.hashCode()
    h *= 31
    h += _or.hashCode()
    h *= 31
    h += _not.hashCode()
    return h
  }

  /**
   * Compares every field through Optional equality, so a field left Absent never equals one set to
   * Present(null). This method must stay consistent with hashCode, because instances can be used
   * as keys in sets and maps.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SchoolCoreCompetenciesWhereInput) return false
    if (this.id != other.id) return false
    if (this.created_at != other.created_at) return false
    if (this.updated_at != other.updated_at) return false
    if (this.school_subject_id != other.school_subject_id) return false
    if (this.competency_code != other.competency_code) return false
    if (this.competency_name != other.competency_name) return false
    if (this.deleted_at != other.deleted_at) return false
    if (this.school_subject_id_data != other.school_subject_id_data) return false
    if (this.school_core_base_competencies_school_core_comptencies_id_list !=
        other.school_core_base_competencies_school_core_comptencies_id_list) return false
    if (this._and != other._and) return false
    if (this._or != other._or) return false
    if (this._not != other._not) return false
    return true
  }

  override fun toString(): String =
      "SchoolCoreCompetenciesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, school_subject_id=$school_subject_id, competency_code=$competency_code, competency_name=$competency_name, deleted_at=$deleted_at, school_subject_id_data=$school_subject_id_data, school_core_base_competencies_school_core_comptencies_id_list=$school_core_base_competencies_school_core_comptencies_id_list, _and=$_and, _or=$_or, _not=$_not)"
}
