/*
 * Holds a filter on menu app mappings to send as a GraphQL input object. Each property is an
 * Apollo Optional: Absent leaves that field out of the request, and Present carries a comparison,
 * a nested filter on related package details, or a boolean combination. The equals, hashCode and
 * toString methods all walk the same ten properties in declaration order, so adding or removing a
 * property means updating all three together.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so MenuAppMappingWhereInput() is an empty filter.
 * _and and _or hold further filters of this same type and _not wraps one, which lets conditions
 * nest to any depth.
 */
class MenuAppMappingWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val menu_name: Optional<StringComparisonInput?> = Optional.Absent,
  val menu_android_name: Optional<JSONComparisonInput?> = Optional.Absent,
  val menu_title: Optional<StringComparisonInput?> = Optional.Absent,
  val menu_package_details_menu_id_list: Optional<MenuPackageDetailsWhereInput?> = Optional.Absent,
  val _and: Optional<List<MenuAppMappingWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<MenuAppMappingWhereInput?>?> = Optional.Absent,
  val _not: Optional<MenuAppMappingWhereInput?> = Optional.Absent
) {
  /**
   * Compares the filters property by property and stops at the first difference. Because the class
   * is final, the is check means only another MenuAppMappingWhereInput can be equal, and nested
   * filters are compared through their own equals.
   */
  public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MenuAppMappingWhereInput) return false
      if (id != other.id) return false
      if (created_at != other.created_at) return false
      if (updated_at != other.updated_at) return false
      if (menu_name != other.menu_name) return false
      if (menu_android_name != other.menu_android_name) return false
      if (menu_title != other.menu_title) return false
      if (menu_package_details_menu_id_list != other.menu_package_details_menu_id_list) return false
      if (_and != other._and) return false
      if (_or != other._or) return false
      if (_not != other._not) return false

      return true
    }

  /**
   * Folds in each property's hash as result = 31 * result + hash, in the same order that equals
   * checks the properties, so equal filters get equal hashes.
   */
  public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + created_at.hashCode()
      result = 31 * result + updated_at.hashCode()
      result = 31 * result + menu_name.hashCode()
      result = 31 * result + menu_android_name.hashCode()
      result = 31 * result + menu_title.hashCode()
      result = 31 * result + menu_package_details_menu_id_list.hashCode()
      result = 31 * result + _and.hashCode()
      result = 31 * result + _or.hashCode()
      result = 31 * result + _not.hashCode()

      return result
    }

  public override fun toString(): String {
      return "MenuAppMappingWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, menu_name=$menu_name, menu_android_name=$menu_android_name, menu_title=$menu_title, menu_package_details_menu_id_list=$menu_package_details_menu_id_list, _and=$_and, _or=$_or, _not=$_not)"
    }
}
