/*
 * Holds a filter for event-participant records: columns take comparison inputs, the _data fields
 * nest filters for the linked personal event and user, and _and, _or and _not nest this type
 * recursively.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * is_present takes an integer comparison, not a boolean one, and unset fields stay Optional.Absent
 * and are left out.
 */
data class PersonalEventParticipantsWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val personal_event_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val is_present: Optional<IntComparisonInput?> = Optional.Absent,
    val personal_event_id_data: Optional<PersonalEventsWhereInput?> = Optional.Absent,
    val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
    val _and: Optional<List<PersonalEventParticipantsWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<PersonalEventParticipantsWhereInput?>?> = Optional.Absent,
    val _not: Optional<PersonalEventParticipantsWhereInput?> = Optional.Absent,
) {
}
