/*
 * Describes a filter over personal event records as an immutable value passed to Apollo GraphQL
 * operations. Each property holds an optional comparison on one column or related record. A
 * property left as Optional.Absent is meant to be left out of the request, while Optional.Present
 * wraps a value that may itself be null. The _and, _or and _not properties nest further instances
 * of this same type, so filters form a tree. The three overrides give the class value semantics
 * across all 23 properties, visiting them in declared order, so two separately built filters with
 * the same contents compare equal and hash alike.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every constructor parameter defaults to Optional.Absent, so calling PersonalEventsWhereInput()
 * with no arguments sets no condition at all, and callers name only the properties they need.
 */
class PersonalEventsWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val event_name: Optional<StringComparisonInput?> = Optional.Absent,
    val event_start: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val event_end: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val all_day: Optional<BooleanComparisonInput?> = Optional.Absent,
    val place_name: Optional<StringComparisonInput?> = Optional.Absent,
    val address: Optional<StringComparisonInput?> = Optional.Absent,
    val latitude: Optional<FloatComparisonInput?> = Optional.Absent,
    val longitude: Optional<FloatComparisonInput?> = Optional.Absent,
    val note: Optional<StringComparisonInput?> = Optional.Absent,
    val link: Optional<StringComparisonInput?> = Optional.Absent,
    val attachment_url: Optional<StringComparisonInput?> = Optional.Absent,
    val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
    val attachment_size: Optional<StringComparisonInput?> = Optional.Absent,
    val attachment_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
    val personal_event_participants_personal_event_id_list: Optional<PersonalEventParticipantsWhereInput?> = Optional.Absent,
    val attachment_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
    val _and: Optional<List<PersonalEventsWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<PersonalEventsWhereInput?>?> = Optional.Absent,
    val _not: Optional<PersonalEventsWhereInput?> = Optional.Absent
) {
    // Folds the hash of each property into an accumulator, multiplying by 31 before each addition
    // so that position matters: for two properties with hashes a and b the result is 31*a + b, and
    // swapping their values changes it.
    override fun hashCode(): Int {
        // Starts at zero. Across 23 steps the running value may pass the Int range, and it then
        // wraps silently without raising an error.
        var __result = 0

        __result = 31 * __result + id.hashCode()
        __result = 31 * __result + created_at.hashCode()
        __result = 31 * __result + updated_at.hashCode()
        __result = 31 * __result + event_name.hashCode()
        __result = 31 * __result + event_start.hashCode()
        __result = 31 * __result + event_end.hashCode()
        __result = 31 * __result + all_day.hashCode()
        __result = 31 * __result + place_name.hashCode()
        __result = 31 * __result + address.hashCode()
        __result = 31 * __result + latitude.hashCode()
        __result = 31 * __result + longitude.hashCode()
        __result = 31 * __result + note.hashCode()
        __result = 31 * __result + link.hashCode()
        __result = 31 * __result + attachment_url.hashCode()
        __result = 31 * __result + created_by.hashCode()
        __result = 31 * __result + attachment_size.hashCode()
        __result = 31 * __result + attachment_file_id.hashCode()
        __result = 31 * __result + created_by_data.hashCode()
        __result = 31 * __result + personal_event_participants_personal_event_id_list.hashCode()
        __result = 31 * __result + attachment_file_id_data.hashCode()
        // The list properties hash through List.hashCode, which calls hashCode on each nested
        // filter, so the cost grows with the size of the whole filter tree.
        __result = 31 * __result + _and.hashCode()
        __result = 31 * __result + _or.hashCode()
        __result = 31 * __result + _not.hashCode()
        return __result
    }

    // Must stay consistent with hashCode: a property added to one method but not the other would
    // let equal filters hash differently and break hash-based collections.
    override fun equals(other: Any?): Boolean {
        // This identity check returns early and skips the 23 property comparisons.
        if (this === other) return true
        // The class is final, so this check also rejects any other class, and it smart-casts other
        // for the property reads below.
        if (other !is PersonalEventsWhereInput) {
            return false
        }
        // Each != delegates to Optional.equals, and the method returns at the first property that
        // differs.
        if (this.id != other.id) {
            return false
        }
        if (this.created_at != other.created_at) {
            return false
        }
        if (this.updated_at != other.updated_at) {
            return false
        }
        if (this.event_name != other.event_name) {
            return false
        }
        if (this.event_start != other.event_start) {
            return false
        }
        if (this.event_end != other.event_end) {
            return false
        }
        if (this.all_day != other.all_day) {
            return false
        }
        if (this.place_name != other.place_name) {
            return false
        }
        if (this.address != other.address) {
            return false
        }
        if (this.latitude != other.latitude) {
            return false
        }
        if (this.longitude != other.longitude) {
            return false
        }
        if (this.note != other.note) {
            return false
        }
        if (this.link != other.link) {
            return false
        }
        if (this.attachment_url != other.attachment_url) {
            return false
        }
        if (this.created_by != other.created_by) {
            return false
        }
        if (this.attachment_size != other.attachment_size) {
            return false
        }
        if (this.attachment_file_id != other.attachment_file_id) {
            return false
        }
        if (this.created_by_data != other.created_by_data) {
            return false
        }
        if (this.personal_event_participants_personal_event_id_list != other.personal_event_participants_personal_event_id_list) {
            return false
        }
        if (this.attachment_file_id_data != other.attachment_file_id_data) {
            return false
        }
        // Lists compare element by element in order, so _and holding [a, b] and _and holding [b,
        // a] are unequal.
        if (this._and != other._and) {
            return false
        }
        if (this._or != other._or) {
            return false
        }
        if (this._not != other._not) {
            return false
        }
        // Reached only when all 23 properties matched.
        return true
    }

    // Interpolation calls toString on every Optional and recurses into nested filters, so the text
    // grows with the tree and includes whatever values the comparisons hold.
    override fun toString(): String =

            "PersonalEventsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, event_name=$event_name, event_start=$event_start, event_end=$event_end, all_day=$all_day, place_name=$place_name, address=$address, latitude=$latitude, longitude=$longitude, note=$note, link=$link, attachment_url=$attachment_url, created_by=$created_by, attachment_size=$attachment_size, attachment_file_id=$attachment_file_id, created_by_data=$created_by_data, personal_event_participants_personal_event_id_list=$personal_event_participants_personal_event_id_list, attachment_file_id_data=$attachment_file_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
