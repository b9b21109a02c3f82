package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Numeric comparisons on one field; only Present operators are sent, and _in or _nin set to
 * Present(null) differs from leaving them Absent.
 */
class FloatComparisonInput(
  /**
   * is equal to
   */
  val _eq: Optional<Double?> = Optional.Absent,
  /**
   * is not equal to
   */
  val _neq: Optional<Double?> = Optional.Absent,
  /**
   * is greater than
   */
  val _gt: Optional<Double?> = Optional.Absent,
  /**
   * is lower than
   */
  val _lt: Optional<Double?> = Optional.Absent,
  /**
   * is greater than or equal to
   */
  val _gte: Optional<Double?> = Optional.Absent,
  /**
   * is lower than or equal to
   */
  val _lte: Optional<Double?> = Optional.Absent,
  /**
   * is-in an array. ex `{ filterBy : { in : [1,2,3], }, }`
   */
  val _in: Optional<List<Double?>?> = Optional.Absent,
  /**
   * is-not-in an array. ex `{ filterBy : { nin :
   * ["John","Mark","Lisa"], }, }`
   */
  val _nin: Optional<List<Double?>?> = Optional.Absent,
  /**
   * allow NULL values to be checked
   */
  val _is_null: Optional<Boolean?> = Optional.Absent,
) {
  /**
   * Hash covers the same nine fields as equals, so adding or removing a field means changing both.
   */
  override fun hashCode(): Int {
    var result = _eq.hashCode()
    result = 31 * result + _neq.hashCode()
    result = 31 * result + _gt.hashCode()
    result = 31 * result + _lt.hashCode()
    result = 31 * result + _gte.hashCode()
    result = 31 * result + _lte.hashCode()
    result = 31 * result + _in.hashCode()
    result = 31 * result + _nin.hashCode()
    result = 31 * result + _is_null.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FloatComparisonInput) return false

    // Doubles inside Present compare by boxed equality, so NaN matches NaN while 0.0 and -0.0 do
    // not match.
    if (_eq != other._eq) return false
    if (_neq != other._neq) return false
    if (_gt != other._gt) return false
    if (_lt != other._lt) return false
    if (_gte != other._gte) return false
    if (_lte != other._lte) return false
    if (_in != other._in) return false
    if (_nin != other._nin) return false
    if (_is_null != other._is_null) return false

    return true
  }

  override fun toString(): String {
    return "FloatComparisonInput(" + "_eq=$_eq, " + "_neq=$_neq, " + "_gt=$_gt, " + "_lt=$_lt, " + "_gte=$_gte, " + "_lte=$_lte, " + "_in=$_in, " + "_nin=$_nin, " + "_is_null=$_is_null" + ")"
  }
}
