/*
 * Holds a filter for organizational-structure records: columns take comparison inputs, the _data
 * fields nest filters for linked file and school records, and _and, _or and _not nest this type
 * into a tree.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo omits from the sent input, while
 * Optional.Present(null) sends an explicit null, so pass named arguments only for the fields to
 * filter on.
 */
data class OrganizationalStructuresWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val name: Optional<StringComparisonInput?> = Optional.Absent,
    val position: Optional<StringComparisonInput?> = Optional.Absent,
    val avatar_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val instagram_link: Optional<StringComparisonInput?> = Optional.Absent,
    val facebook_link: Optional<StringComparisonInput?> = Optional.Absent,
    val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
    val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val avatar_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
    val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
    val _and: Optional<List<OrganizationalStructuresWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<OrganizationalStructuresWhereInput?>?> = Optional.Absent,
    val _not: Optional<OrganizationalStructuresWhereInput?> = Optional.Absent,
) {
}
