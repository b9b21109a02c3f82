/*
 * Builds a filter over categories as an Apollo GraphQL input object. Each column field wraps a
 * comparison input in Optional, and the _and, _or and _not fields take further instances of this
 * class, so filters nest into a tree.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent object;
 * Optional.Present(null) sends an explicit null instead.
 */
data class CategoriesMccpWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val category_name: Optional<StringComparisonInput?> = Optional.Absent,
    val category_parent_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val category_image: Optional<StringComparisonInput?> = Optional.Absent,
    val category_isactive: Optional<IntComparisonInput?> = Optional.Absent,
    val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
    val content_media_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val catalogs_mccp_category_id_list: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
    val _and: Optional<List<CategoriesMccpWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<CategoriesMccpWhereInput?>?> = Optional.Absent,
    val _not: Optional<CategoriesMccpWhereInput?> = Optional.Absent
)
