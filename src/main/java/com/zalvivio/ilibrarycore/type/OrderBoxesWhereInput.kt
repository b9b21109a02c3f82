/*
 * Describes a filter for order box records as an Apollo GraphQL input object. Each field pairs a
 * column with a comparison input, and the _data and _list fields filter through related users,
 * detail rows and transactions.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * order_box_details_order_box_id_list points back to OrderBoxDetailsWhereInput, so the two filter
 * types can nest within each other to any depth.
 */
data class OrderBoxesWhereInput (
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val payment_status: Optional<IntComparisonInput?> = Optional.Absent,
    val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
    val category: Optional<StringComparisonInput?> = Optional.Absent,
    val buyer_type: Optional<StringComparisonInput?> = Optional.Absent,
    val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
    val order_box_details_order_box_id_list: Optional<OrderBoxDetailsWhereInput?> = Optional.Absent,
    val transactions_order_box_id_list: Optional<TransactionsWhereInput?> = Optional.Absent,
    val _and: Optional<List<OrderBoxesWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<OrderBoxesWhereInput?>?> = Optional.Absent,
    val _not: Optional<OrderBoxesWhereInput?> = Optional.Absent
)
