/*
 * Describes one filter over news category records as a tree of optional conditions on columns, on
 * the related school and news filters, and on nested _and, _or and _not nodes. Every field
 * defaults to Optional.Absent, so a filter built with no arguments sets no condition. equals,
 * hashCode and toString all cover the same eleven fields in the same order, which keeps equal
 * filters hashing alike.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class NewsCategoriesWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val category_name: Optional<StringComparisonInput?> = Optional.Absent,
    val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
    val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
    val news_category_id_list: Optional<NewsWhereInput?> = Optional.Absent,
    _and: Optional<List<NewsCategoriesWhereInput?>?> = Optional.Absent,
    _or: Optional<List<NewsCategoriesWhereInput?>?> = Optional.Absent,
    val _not: Optional<NewsCategoriesWhereInput?> = Optional.Absent,
) {
    /**
     * Passing Optional.Present(null) here is kept apart from Absent: equals and hashCode treat the
     * two as different values.
     */
    val _and: Optional<List<NewsCategoriesWhereInput?>?> = _and

    val _or: Optional<List<NewsCategoriesWhereInput?>?> = _or

    /**
     * Two filters are equal only if every field matches, including the whole nested subtree under
     * _and, _or and _not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsCategoriesWhereInput) return false
        if (id != other.id) return false

        if (created_at != other.created_at) return false

        if (updated_at != other.updated_at) return false

        if (category_name != other.category_name) return false

        if (is_active != other.is_active) return false

        if (school_id != other.school_id) return false

        if (school_id_data != other.school_id_data) return false

        if (news_category_id_list != other.news_category_id_list) return false

        if (_and != other._and) return false

        if (_or != other._or) return false

        if (_not != other._not) return false

        return true
    }

    /**
     * Uses the 31-multiplier fold over the same field order as equals. For example, if only id
     * differs, the two results differ by 31^10 times the difference of the id hashes, with Int
     * overflow wrapping.
     */
    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + id.hashCode()
        __result = 31 * __result + created_at.hashCode()
        __result = 31 * __result + updated_at.hashCode()
        __result = 31 * __result + category_name.hashCode()
        __result = 31 * __result + is_active.hashCode()
        __result = 31 * __result + school_id.hashCode()
        __result = 31 * __result + school_id_data.hashCode()
        __result = 31 * __result + news_category_id_list.hashCode()
        __result = 31 * __result + _and.hashCode()
        __result = 31 * __result + _or.hashCode()
        __result = 31 * __result + _not.hashCode()
        return __result
    }

    /**
     * Includes all eleven fields by name. Absent and Present values both appear, so the output
     * shows exactly which conditions were set.
     */
    override fun toString(): String =
        "NewsCategoriesWhereInput(id=${id}, created_at=${created_at}, updated_at=${updated_at}, category_name=${category_name}, is_active=${is_active}, school_id=${school_id}, school_id_data=${school_id_data}, news_category_id_list=${news_category_id_list}, _and=${_and}, _or=${_or}, _not=${_not})"
}
