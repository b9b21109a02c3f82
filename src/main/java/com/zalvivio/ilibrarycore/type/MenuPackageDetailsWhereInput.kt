/*
 * Holds a filter on menu package detail records for a GraphQL request, built from Apollo Optional
 * properties where Absent omits the field and Present supplies a comparison or a nested filter.
 * Besides comparisons on its own columns, it can constrain related records: the parent level, the
 * owning package, child details, the mapped menu app and menu roles. Through menu_id_data, this
 * type and MenuAppMappingWhereInput can nest inside each other. The equals, hashCode and toString
 * methods cover the same eighteen properties in one order and must change together.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * All properties default to Absent. menu_level_parent_data and
 * menu_package_details_menu_level_parent_list take filters of this same type, as do _and, _or and
 * _not, so one filter can recurse through several levels of details.
 */
class MenuPackageDetailsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val menu_package_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val menu_name: Optional<StringComparisonInput?> = Optional.Absent,
  val menu_level: Optional<IntComparisonInput?> = Optional.Absent,
  val menu_level_parent: Optional<UUIDComparisonInput?> = Optional.Absent,
  val price: Optional<IntComparisonInput?> = Optional.Absent,
  val menu_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val menu_index: Optional<IntComparisonInput?> = Optional.Absent,
  val menu_level_parent_data: Optional<MenuPackageDetailsWhereInput?> = Optional.Absent,
  val menu_package_id_data: Optional<MenuPackagesWhereInput?> = Optional.Absent,
  val menu_package_details_menu_level_parent_list: Optional<MenuPackageDetailsWhereInput?> = Optional.Absent,
  val menu_id_data: Optional<MenuAppMappingWhereInput?> = Optional.Absent,
  val menu_roles_menu_package_detail_id_list: Optional<MenuRolesWhereInput?> = Optional.Absent,
  val _and: Optional<List<MenuPackageDetailsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<MenuPackageDetailsWhereInput?>?> = Optional.Absent,
  val _not: Optional<MenuPackageDetailsWhereInput?> = Optional.Absent
) {
  /**
   * Returns false at the first unequal property. Nested filters, including menu_id_data of the
   * other filter type, are compared through their own equals, so the work grows with how deeply
   * the filters are nested.
   */
  public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MenuPackageDetailsWhereInput) return false
      if (id != other.id) return false
      if (created_at != other.created_at) return false
      if (updated_at != other.updated_at) return false
      if (menu_package_id != other.menu_package_id) return false
      if (menu_name != other.menu_name) return false
      if (menu_level != other.menu_level) return false
      if (menu_level_parent != other.menu_level_parent) return false
      if (price != other.price) return false
      if (menu_id != other.menu_id) return false
      if (menu_index != other.menu_index) return false
      if (menu_level_parent_data != other.menu_level_parent_data) return false
      if (menu_package_id_data != other.menu_package_id_data) return false
      if (menu_package_details_menu_level_parent_list != other.menu_package_details_menu_level_parent_list) return false
      if (menu_id_data != other.menu_id_data) return false
      if (menu_roles_menu_package_detail_id_list != other.menu_roles_menu_package_detail_id_list) return false
      if (_and != other._and) return false
      if (_or != other._or) return false
      if (_not != other._not) return false

      return true
    }

  /**
   * Starts from id's hash, then for each later property computes result = 31 * result + hash; for
   * example, hashes 1 then 2 give 31 * 1 + 2 = 33. Int overflow simply wraps around, and the order
   * matches equals, so equal filters hash alike.
   */
  public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + created_at.hashCode()
      result = 31 * result + updated_at.hashCode()
      result = 31 * result + menu_package_id.hashCode()
      result = 31 * result + menu_name.hashCode()
      result = 31 * result + menu_level.hashCode()
      result = 31 * result + menu_level_parent.hashCode()
      result = 31 * result + price.hashCode()
      result = 31 * result + menu_id.hashCode()
      result = 31 * result + menu_index.hashCode()
      result = 31 * result + menu_level_parent_data.hashCode()
      result = 31 * result + menu_package_id_data.hashCode()
      result = 31 * result + menu_package_details_menu_level_parent_list.hashCode()
      result = 31 * result + menu_id_data.hashCode()
      result = 31 * result + menu_roles_menu_package_detail_id_list.hashCode()
      result = 31 * result + _and.hashCode()
      result = 31 * result + _or.hashCode()
      result = 31 * result + _not.hashCode()

      return result
    }

  /**
   * Builds the text from every property's own toString, so nested filters appear inline, and
   * Absent fields are printed too rather than skipped.
   */
  public override fun toString(): String {
      return "MenuPackageDetailsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, menu_package_id=$menu_package_id, menu_name=$menu_name, menu_level=$menu_level, menu_level_parent=$menu_level_parent, price=$price, menu_id=$menu_id, menu_index=$menu_index, menu_level_parent_data=$menu_level_parent_data, menu_package_id_data=$menu_package_id_data, menu_package_details_menu_level_parent_list=$menu_package_details_menu_level_parent_list, menu_id_data=$menu_id_data, menu_roles_menu_package_detail_id_list=$menu_roles_menu_package_detail_id_list, _and=$_and, _or=$_or, _not=$_not)"
    }
}
