/*
 * Describes one filter over multimedia-to-subject link records as a tree of optional comparison
 * conditions, combined with _and, _or and _not nodes of the same type. Each field is an Apollo
 * Optional: Absent means the condition is not set, while Present(null) is a distinct value.
 * Equality, hashing and printing all walk every field, so they recurse through nested filters.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

class MultimediaMandatorySubjectsWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val media_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val media_id_data: Optional<SchoolMultimediaWhereInput?> = Optional.Absent,
    val subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
    _and: Optional<List<MultimediaMandatorySubjectsWhereInput?>?> = Optional.Absent,
    _or: Optional<List<MultimediaMandatorySubjectsWhereInput?>?> = Optional.Absent,
    val _not: Optional<MultimediaMandatorySubjectsWhereInput?> = Optional.Absent,
) {
    /**
     * _and comes in as a plain constructor parameter and is stored here, so it behaves like the
     * other val fields: it is read-only and defaults to Absent.
     */
    val _and: Optional<List<MultimediaMandatorySubjectsWhereInput?>?> = _and

    val _or: Optional<List<MultimediaMandatorySubjectsWhereInput?>?> = _or

    /**
     * Checks identity first, then compares each field in declaration order and stops at the first
     * mismatch. Absent and Present(null) are different values, so filters that differ only in that
     * respect are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultimediaMandatorySubjectsWhereInput) return false
        if (id != other.id) return false

        if (created_at != other.created_at) return false

        if (updated_at != other.updated_at) return false

        if (media_id != other.media_id) return false

        if (subject_id != other.subject_id) return false

        if (media_id_data != other.media_id_data) return false

        if (subject_id_data != other.subject_id_data) return false

        if (_and != other._and) return false

        if (_or != other._or) return false

        if (_not != other._not) return false

        return true
    }

    /**
     * Folds each field's hash into a running total with multiplier 31, keeping the same field
     * order as equals. For example, after id and created_at the total is 31*h(id)+h(created_at).
     */
    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + id.hashCode()
        __result = 31 * __result + created_at.hashCode()
        __result = 31 * __result + updated_at.hashCode()
        __result = 31 * __result + media_id.hashCode()
        __result = 31 * __result + subject_id.hashCode()
        __result = 31 * __result + media_id_data.hashCode()
        __result = 31 * __result + subject_id_data.hashCode()
        __result = 31 * __result + _and.hashCode()
        __result = 31 * __result + _or.hashCode()
        __result = 31 * __result + _not.hashCode()
        return __result
    }

    /**
     * Prints every field, Absent ones included, and nested filters print recursively.
     */
    override fun toString(): String =
        "MultimediaMandatorySubjectsWhereInput(id=${id}, created_at=${created_at}, updated_at=${updated_at}, media_id=${media_id}, subject_id=${subject_id}, media_id_data=${media_id_data}, subject_id_data=${subject_id_data}, _and=${_and}, _or=${_or}, _not=${_not})"
}
