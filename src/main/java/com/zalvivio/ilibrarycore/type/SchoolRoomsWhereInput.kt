/*
 * Holds a set of optional comparison inputs, one per field, plus nested inputs of this same type
 * under _and, _or and _not, so one input can form a tree of any depth. Every property defaults to
 * Optional.Absent, so a caller sets only the fields it needs. The three overrides read all eleven
 * properties in the same order, which keeps equality, hashing and the printed form in step.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * A plain class rather than a data class, so there are no copy or componentN functions; a changed
 * input has to be built again through the constructor.
 */
class SchoolRoomsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val room_name: Optional<StringComparisonInput?> = Optional.Absent,
  val room_description: Optional<StringComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val school_subject_schedules_school_room_id_list:
      Optional<SchoolSubjectSchedulesWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolRoomsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolRoomsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolRoomsWhereInput?> = Optional.Absent
) {
  override fun toString(): String = "SchoolRoomsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, room_name=$room_name, room_description=$room_description, school_id=$school_id, school_id_data=$school_id_data, school_subject_schedules_school_room_id_list=$school_subject_schedules_school_room_id_list, _and=$_and, _or=$_or, _not=$_not)"

  /**
   * Folds each property's hash as result * 31 + hash, starting from zero, with Int overflow
   * wrapping around; hashes 1 then 2 give 33, while the reverse order gives 63.
   */
  override fun hashCode(): Int { var __result = 0
  __result = __result * 31 + id.hashCode()
  __result = __result * 31 + created_at.hashCode()
  __result = __result * 31 + updated_at.hashCode()
  __result = __result * 31 + room_name.hashCode()
  __result = __result * 31 + room_description.hashCode()
  __result = __result * 31 + school_id.hashCode()
  __result = __result * 31 + school_id_data.hashCode()
  __result = __result * 31 + school_subject_schedules_school_room_id_list.hashCode()
  __result = __result * 31 + _and.hashCode()
  __result = __result * 31 + _or.hashCode()
  __result = __result * 31 + _not.hashCode()
  return __result
  }

  /**
   * Equal only to another instance of this class whose every property matches by its own equals,
   * so Absent and Present(null) on one field make two inputs unequal.
   */
  override fun equals(other: Any?): Boolean { if (this === other) return true
  if (other !is SchoolRoomsWhereInput) return false
  return true && (this.id == other.id) &&
   (this.created_at == other.created_at) &&
   (this.updated_at == other.updated_at) &&
   (this.room_name == other.room_name) &&
   (this.room_description == other.room_description) &&
   (this.school_id == other.school_id) &&
   (this.school_id_data == other.school_id_data) &&
   (this.school_subject_schedules_school_room_id_list ==
       other.school_subject_schedules_school_room_id_list) &&
   (this._and == other._and) &&
   (this._or == other._or) &&
   (this._not == other._not)
  }
}
