/*
 * Holds one filter for menu roles as a GraphQL where-input. It has optional comparisons on its
 * columns, a nested filter on the related package detail, and _and, _or and _not fields of this
 * same type for boolean combination. Fields default to Optional.Absent and are compared by value.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class MenuRolesWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val menu_package_detail_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val role_code: Optional<IntComparisonInput?> = Optional.Absent,
    val role_access: Optional<JSONComparisonInput?> = Optional.Absent,
    val menu_package_detail_id_data: Optional<MenuPackageDetailsWhereInput?> = Optional.Absent,
    val _and: Optional<List<MenuRolesWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<MenuRolesWhereInput?>?> = Optional.Absent,
    val _not: Optional<MenuRolesWhereInput?> = Optional.Absent,
) {
    /**
     * Uses the same 31-multiplier fold as the package filter, over ten fields in declaration
     * order. The JSON comparison and the nested detail filter each contribute only through their
     * own hashCode.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + created_at.hashCode()
        result = 31 * result + updated_at.hashCode()
        result = 31 * result + menu_package_detail_id.hashCode()
        result = 31 * result + role_code.hashCode()
        result = 31 * result + role_access.hashCode()
        result = 31 * result + menu_package_detail_id_data.hashCode()
        result = 31 * result + _and.hashCode()
        result = 31 * result + _or.hashCode()
        result = 31 * result + _not.hashCode()
        return result
    }

    /**
     * Must test the same ten fields as hashCode. Because _and and _or compare as lists, the same
     * conditions in a different order make two filters unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuRolesWhereInput) return false
        if (id != other.id) return false
        if (created_at != other.created_at) return false
        if (updated_at != other.updated_at) return false
        if (menu_package_detail_id != other.menu_package_detail_id) return false
        if (role_code != other.role_code) return false
        if (role_access != other.role_access) return false
        if (menu_package_detail_id_data != other.menu_package_detail_id_data) return false
        if (_and != other._and) return false
        if (_or != other._or) return false
        if (_not != other._not) return false
        return true
    }

    /**
     * Nested filters print through their own toString, so deep _and or _or trees give long
     * strings.
     */
    override fun toString(): String {
        return "MenuRolesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, menu_package_detail_id=$menu_package_detail_id, role_code=$role_code, role_access=$role_access, menu_package_detail_id_data=$menu_package_detail_id_data, _and=$_and, _or=$_or, _not=$_not)"
    }


}
