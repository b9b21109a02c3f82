/*
 * Describes a filter for order box detail records as an Apollo GraphQL input object. Each field
 * pairs a column with a comparison input. order_box_id_data filters by the parent order box
 * through OrderBoxesWhereInput, and _and, _or and _not nest further filters of this type into
 * compound conditions.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the conditions it needs.
 * Optional.Present(null) is a distinct value from Absent.
 */
data class OrderBoxDetailsWhereInput (
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val order_box_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val order_type: Optional<StringComparisonInput?> = Optional.Absent,
    val order_type_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val number_of_copy: Optional<IntComparisonInput?> = Optional.Absent,
    val price: Optional<IntComparisonInput?> = Optional.Absent,
    val discount_percentage: Optional<IntComparisonInput?> = Optional.Absent,
    val discount_amount: Optional<IntComparisonInput?> = Optional.Absent,
    val epustaka_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val order_box_id_data: Optional<OrderBoxesWhereInput?> = Optional.Absent,
    val _and: Optional<List<OrderBoxDetailsWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<OrderBoxDetailsWhereInput?>?> = Optional.Absent,
    val _not: Optional<OrderBoxDetailsWhereInput?> = Optional.Absent
)
