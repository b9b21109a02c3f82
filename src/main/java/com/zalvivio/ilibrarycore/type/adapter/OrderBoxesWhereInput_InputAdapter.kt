/*
 * Writes an OrderBoxesWhereInput filter as JSON object fields for a request. It covers the box's
 * own columns, nested filters on linked users, box details and transactions, and the _and, _or and
 * _not combinators. toJson writes only the fields and leaves the enclosing braces to the obj()
 * wrapper applied by callers. The details field delegates to
 * OrderBoxDetailsWhereInput_InputAdapter, which can delegate back here, so a value may alternate
 * between the two types to whatever depth it was built with.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.OrderBoxesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object OrderBoxesWhereInput_InputAdapter : Adapter<OrderBoxesWhereInput> {
  /**
   * This method always throws, because the type is only sent in requests and never parsed from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      OrderBoxesWhereInput = throw UnsupportedOperationException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderBoxesWhereInput,
  ) {
    // Fields that are Optional.Absent are skipped entirely. Present fields emit their key even
    // when they hold null, in which case the value is JSON null.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.payment_status is Optional.Present) {
      writer.name("payment_status")
      // payment_status goes through the Int comparison adapter rather than the String one.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment_status)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.buyer_type is Optional.Present) {
      writer.name("buyer_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.buyer_type)
    }
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      // created_by_data nests a UsersWhereInput filter, which is written by that type's own
      // adapter inside fresh braces from obj().
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by_data)
    }
    if (value.order_box_details_order_box_id_list is Optional.Present) {
      writer.name("order_box_details_order_box_id_list")

      // Although the field name ends in list, the value is written as one nested details filter
      // object with no list() wrapper.
      OrderBoxDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order_box_details_order_box_id_list)
    }
    if (value.transactions_order_box_id_list is Optional.Present) {
      writer.name("transactions_order_box_id_list")

      TransactionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transactions_order_box_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")

      // _and and _or take a nullable list of nullable filters. Present(emptyList()) writes [],
      // while Absent omits the key entirely.
      OrderBoxesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")

      OrderBoxesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")

      // _not wraps a single filter object and recurses into this adapter.
      OrderBoxesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
