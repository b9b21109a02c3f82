/*
 * Describes one filter over category records as a tree of optional comparison conditions, for use
 * as a GraphQL input object built with Apollo's Optional type. Every field starts as
 * Optional.Absent, so a caller sets only the conditions it wants. Nested filters of this same
 * class, or of EpustakaMccpWhereInput, build up deeper conditions. The _and, _or and _not fields
 * combine whole sub-filters. The hand-written equals and hashCode read the same sixteen fields, so
 * any field added later must go into both methods and into toString.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent and Present(null) are separate states for _and, _or and _not, because their type
 * arguments are nullable. Apollo leaves an Absent field out of the serialized input, while
 * Present(null) is sent as an explicit null.
 */
class EpustakaCategoriesMccpWhereInput(
  val id: Optional<UUIDComparisonInput> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput> = Optional.Absent,
  val parent_id: Optional<UUIDComparisonInput> = Optional.Absent,
  val ecategory_name: Optional<StringComparisonInput> = Optional.Absent,
  val ecategory_order: Optional<IntComparisonInput> = Optional.Absent,
  val ecategory_isactive: Optional<BooleanComparisonInput> = Optional.Absent,
  val organization_group_id: Optional<UUIDComparisonInput> = Optional.Absent,
  val user_info: Optional<JSONComparisonInput> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput> = Optional.Absent,
  val epustaka_mccp_ecategory_id_list: Optional<EpustakaMccpWhereInput> = Optional.Absent,
  val parent_id_data: Optional<EpustakaCategoriesMccpWhereInput> = Optional.Absent,
  val epustaka_categories_mccp_parent_id_list: Optional<EpustakaCategoriesMccpWhereInput> =
      Optional.Absent,
  val _and: Optional<List<EpustakaCategoriesMccpWhereInput>?> = Optional.Absent,
  val _or: Optional<List<EpustakaCategoriesMccpWhereInput>?> = Optional.Absent,
  val _not: Optional<EpustakaCategoriesMccpWhereInput?> = Optional.Absent,
) {
  /**
   * Folds the sixteen fields in declaration order as result = 31 * result + field.hashCode(), and
   * Int overflow wraps silently. Two instances built with no arguments hash alike, since every
   * field is the same Absent object. Nested filters add their own hashCode, so the cost grows with
   * the depth of the tree.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + parent_id.hashCode()
    result = 31 * result + ecategory_name.hashCode()
    result = 31 * result + ecategory_order.hashCode()
    result = 31 * result + ecategory_isactive.hashCode()
    result = 31 * result + organization_group_id.hashCode()
    result = 31 * result + user_info.hashCode()
    result = 31 * result + deleted_at.hashCode()
    result = 31 * result + epustaka_mccp_ecategory_id_list.hashCode()
    result = 31 * result + parent_id_data.hashCode()
    result = 31 * result + epustaka_categories_mccp_parent_id_list.hashCode()
    result = 31 * result + _and.hashCode()
    result = 31 * result + _or.hashCode()
    result = 31 * result + _not.hashCode()
    return result
  }

  /**
   * The identity check returns at once for the same instance, and the is check rejects other
   * types, including other WhereInput classes. After that, fields are compared in the same order
   * as in hashCode, stopping at the first mismatch. Nested filters compare through their own
   * equals, so two trees built separately are equal when every level matches. Absent never equals
   * Present(null).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EpustakaCategoriesMccpWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (parent_id != other.parent_id) return false
    if (ecategory_name != other.ecategory_name) return false
    if (ecategory_order != other.ecategory_order) return false
    if (ecategory_isactive != other.ecategory_isactive) return false
    if (organization_group_id != other.organization_group_id) return false
    if (user_info != other.user_info) return false
    if (deleted_at != other.deleted_at) return false
    if (epustaka_mccp_ecategory_id_list != other.epustaka_mccp_ecategory_id_list) return false
    if (parent_id_data != other.parent_id_data) return false
    if (epustaka_categories_mccp_parent_id_list != other.epustaka_categories_mccp_parent_id_list)
        return false
    if (_and != other._and) return false
    if (_or != other._or) return false
    if (_not != other._not) return false
    return true
  }

  /**
   * Prints all sixteen fields, Absent ones included, so the output shows which conditions were set
   * and which were left out.
   */
  override fun toString(): String =
    "EpustakaCategoriesMccpWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, parent_id=$parent_id, ecategory_name=$ecategory_name, ecategory_order=$ecategory_order, ecategory_isactive=$ecategory_isactive, organization_group_id=$organization_group_id, user_info=$user_info, deleted_at=$deleted_at, epustaka_mccp_ecategory_id_list=$epustaka_mccp_ecategory_id_list, parent_id_data=$parent_id_data, epustaka_categories_mccp_parent_id_list=$epustaka_categories_mccp_parent_id_list, _and=$_and, _or=$_or, _not=$_not)"
}
