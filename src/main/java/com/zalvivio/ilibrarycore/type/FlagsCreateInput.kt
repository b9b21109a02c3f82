/*
 * Holds the values for creating one flag record. id and flag_info default to Optional.Absent, so a
 * field left out differs from one given as null, while object_type, object_id and user_id are
 * required; equality, hashing and printing cover all five fields.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class FlagsCreateInput(
  val id: Optional<Any?> = Optional.Absent,
  val object_type: String,
  val object_id: Any,
  val user_id: Any,
  val flag_info: Optional<String?> = Optional.Absent,
) {
  /**
   * Folds the fields in declaration order as result = 31 * result + field hash, over the same
   * fields equals checks, so equal inputs hash alike.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + object_type.hashCode()
    result = 31 * result + object_id.hashCode()
    result = 31 * result + user_id.hashCode()
    result = 31 * result + flag_info.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlagsCreateInput) return false

    if (id != other.id) return false
    if (object_type != other.object_type) return false
    if (object_id != other.object_id) return false
    if (user_id != other.user_id) return false
    if (flag_info != other.flag_info) return false

    return true
  }

  override fun toString(): String {
    return "FlagsCreateInput(" + "id=$id, " + "object_type=$object_type, " + "object_id=$object_id, " + "user_id=$user_id, " + "flag_info=$flag_info" + ")"
  }
}
