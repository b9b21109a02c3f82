/*
 * Holds one filter for menu packages as a GraphQL where-input. It has one optional comparison per
 * column, nested filters for two related lists, and recursive _and, _or and _not fields that
 * combine further filters of this same type. Each field defaults to Optional.Absent, so a caller
 * sets only the conditions it needs. The class is immutable and compares by value through
 * hand-written equals and hashCode, which must cover the same fields.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the input entirely, while Optional.Present(null) is a
 * separate value; equals, hashCode and toString all keep the two apart.
 */
class MenuPackagesWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val package_name: Optional<StringComparisonInput?> = Optional.Absent,
    val is_superadmin_package: Optional<BooleanComparisonInput?> = Optional.Absent,
    val is_default_package: Optional<BooleanComparisonInput?> = Optional.Absent,
    val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
    val active_duration: Optional<IntComparisonInput?> = Optional.Absent,
    val discount: Optional<IntComparisonInput?> = Optional.Absent,
    val description: Optional<StringComparisonInput?> = Optional.Absent,
    val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val menu_package_details_menu_package_id_list: Optional<MenuPackageDetailsWhereInput?> = Optional.Absent,
    val school_dashboard_menu_items_package_id_list: Optional<SchoolDashboardMenuItemsWhereInput?> = Optional.Absent,
    val _and: Optional<List<MenuPackagesWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<MenuPackagesWhereInput?>?> = Optional.Absent,
    val _not: Optional<MenuPackagesWhereInput?> = Optional.Absent,
) {
    /**
     * Folds each field's hash in declaration order as result = 31 * result + next, letting Int
     * overflow wrap silently; for example, hashes 1 and 2 for id and created_at give 31 * 1 + 2 =
     * 33 after two fields. Nested filters in _and, _or and _not hash recursively, so the cost
     * grows with the depth of the filter tree.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + created_at.hashCode()
        result = 31 * result + updated_at.hashCode()
        result = 31 * result + package_name.hashCode()
        result = 31 * result + is_superadmin_package.hashCode()
        result = 31 * result + is_default_package.hashCode()
        result = 31 * result + is_active.hashCode()
        result = 31 * result + active_duration.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + deleted_at.hashCode()
        result = 31 * result + menu_package_details_menu_package_id_list.hashCode()
        result = 31 * result + school_dashboard_menu_items_package_id_list.hashCode()
        result = 31 * result + _and.hashCode()
        result = 31 * result + _or.hashCode()
        result = 31 * result + _not.hashCode()
        return result
    }

    /**
     * Checks identity first, then compares field by field in the same order as hashCode and
     * returns false on the first difference. Any field added to the constructor must be added here
     * and to hashCode together, or two equal filters could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuPackagesWhereInput) return false
        if (id != other.id) return false
        if (created_at != other.created_at) return false
        if (updated_at != other.updated_at) return false
        if (package_name != other.package_name) return false
        if (is_superadmin_package != other.is_superadmin_package) return false
        if (is_default_package != other.is_default_package) return false
        if (is_active != other.is_active) return false
        if (active_duration != other.active_duration) return false
        if (discount != other.discount) return false
        if (description != other.description) return false
        if (deleted_at != other.deleted_at) return false
        if (menu_package_details_menu_package_id_list != other.menu_package_details_menu_package_id_list) return false
        if (school_dashboard_menu_items_package_id_list != other.school_dashboard_menu_items_package_id_list) return false
        if (_and != other._and) return false
        if (_or != other._or) return false
        if (_not != other._not) return false
        return true
    }

    /**
     * Prints every field, absent ones included, so two filters that differ only by Absent versus
     * Present(null) print differently.
     */
    override fun toString(): String {
        return "MenuPackagesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, package_name=$package_name, is_superadmin_package=$is_superadmin_package, is_default_package=$is_default_package, is_active=$is_active, active_duration=$active_duration, discount=$discount, description=$description, deleted_at=$deleted_at, menu_package_details_menu_package_id_list=$menu_package_details_menu_package_id_list, school_dashboard_menu_items_package_id_list=$school_dashboard_menu_items_package_id_list, _and=$_and, _or=$_or, _not=$_not)"
    }


}
