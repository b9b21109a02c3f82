/*
 * Holds a filter for querying school class registrations: comparison conditions on the
 * registration's own columns, nested filters on the related user, bank account and school grade,
 * and recursive _and, _or and _not combinators. Every field is an Apollo Optional that defaults to
 * Absent, so a caller sets only the conditions it needs. Equality, hashing and text form are
 * written by hand over all twelve fields in the same order, so two filters match only when each
 * field agrees, including whether it is absent.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

public class SchoolClassRegistrationsWhereInput(
  id: Optional<UUIDComparisonInput?> = Optional.Absent,
  created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  bank_account_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  school_grade_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  bank_account_id_data: Optional<BankAccountsWhereInput?> = Optional.Absent,
  school_grade_id_data: Optional<SchoolGradesWhereInput?> = Optional.Absent,
  _and: Optional<List<SchoolClassRegistrationsWhereInput?>?> = Optional.Absent,
  _or: Optional<List<SchoolClassRegistrationsWhereInput?>?> = Optional.Absent,
  _not: Optional<SchoolClassRegistrationsWhereInput?> = Optional.Absent,
) {
  public val id: Optional<UUIDComparisonInput?> = id

  public val created_at: Optional<DateTimeComparisonInput?> = created_at

  public val updated_at: Optional<DateTimeComparisonInput?> = updated_at

  public val user_id: Optional<UUIDComparisonInput?> = user_id

  public val bank_account_id: Optional<UUIDComparisonInput?> = bank_account_id

  public val school_grade_id: Optional<UUIDComparisonInput?> = school_grade_id

  /**
   * These three fields take whole filter objects of the related types rather than single
   * comparisons, so conditions can reach into linked records.
   */
  public val user_id_data: Optional<UsersWhereInput?> = user_id_data

  public val bank_account_id_data: Optional<BankAccountsWhereInput?> = bank_account_id_data

  public val school_grade_id_data: Optional<SchoolGradesWhereInput?> = school_grade_id_data

  /**
   * The combinators refer back to this same type, so filters can nest to any depth; list elements
   * may themselves be null.
   */
  public val _and: Optional<List<SchoolClassRegistrationsWhereInput?>?> = _and

  public val _or: Optional<List<SchoolClassRegistrationsWhereInput?>?> = _or

  public val _not: Optional<SchoolClassRegistrationsWhereInput?> = _not

  /**
   * Folds each field's hash with the usual multiply-by-31 step: starting from 0, the first step
   * gives id's hash, and the second gives 31 times that plus created_at's hash. Overflow wraps
   * silently.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + created_at.hashCode()
    __result = 31 * __result + updated_at.hashCode()
    __result = 31 * __result + user_id.hashCode()
    __result = 31 * __result + bank_account_id.hashCode()
    __result = 31 * __result + school_grade_id.hashCode()
    __result = 31 * __result + user_id_data.hashCode()
    __result = 31 * __result + bank_account_id_data.hashCode()
    __result = 31 * __result + school_grade_id_data.hashCode()
    __result = 31 * __result + _and.hashCode()
    __result = 31 * __result + _or.hashCode()
    __result = 31 * __result + _not.hashCode()
    return __result
  }
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    // Compares exact runtime classes, and the cast below relies on this check having passed.
    if (other == null || this::class != other::class) return false
    other as SchoolClassRegistrationsWhereInput

    if (this.id != other.id) return false
    if (this.created_at != other.created_at) return false
    if (this.updated_at != other.updated_at) return false
    if (this.user_id != other.user_id) return false
    if (this.bank_account_id != other.bank_account_id) return false
    if (this.school_grade_id != other.school_grade_id) return false
    if (this.user_id_data != other.user_id_data) return false
    if (this.bank_account_id_data != other.bank_account_id_data) return false
    if (this.school_grade_id_data != other.school_grade_id_data) return false
    if (this._and != other._and) return false
    if (this._or != other._or) return false
    if (this._not != other._not) return false
    return true
  }
  /**
   * trimIndent drops the raw string's leading and trailing blank lines and its indentation,
   * leaving a single line.
   */
  override fun toString(): String = """
      SchoolClassRegistrationsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, user_id=$user_id, bank_account_id=$bank_account_id, school_grade_id=$school_grade_id, user_id_data=$user_id_data, bank_account_id_data=$bank_account_id_data, school_grade_id_data=$school_grade_id_data, _and=$_and, _or=$_or, _not=$_not)
  """.trimIndent()
}
