/*
 * Serializes an OrderBoxDetailsWhereInput filter into JSON object fields for a GraphQL request,
 * with one comparison or nested filter per field. toJson writes only name/value pairs and never
 * opens or closes the object itself. It depends on obj() to add the braces, which is why every
 * nested filter here is also passed through obj(). The order_box_id_data field hands off to
 * OrderBoxesWhereInput_InputAdapter, which can point back to this adapter. _and, _or and _not
 * recurse into this same adapter, so the depth of the output follows the depth of the input value.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.OrderBoxDetailsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object OrderBoxDetailsWhereInput_InputAdapter : Adapter<OrderBoxDetailsWhereInput> {
  /**
   * Reading is not supported: this type is only sent as request input, so any attempt to parse it
   * throws at once.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      OrderBoxDetailsWhereInput = throw UnsupportedOperationException("Input type used in output position")

  /**
   * Keys are written in the order of the if blocks below, so changing that order changes the JSON
   * key order but not the meaning of the filter.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderBoxDetailsWhereInput,
  ) {
    // Each field is checked for Optional.Present first. An Absent field writes no key at all,
    // while Present(null) reaches nullable() and writes an explicit JSON null, so the server
    // receives two different things. Example: id = Present(null) with price Absent gives "id":null
    // and no price key.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() lets a null through as JSON null, and obj()
      // opens and closes the braces around the comparison's own fields.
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
    if (value.order_box_id is Optional.Present) {
      writer.name("order_box_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order_box_id)
    }
    if (value.order_type is Optional.Present) {
      writer.name("order_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order_type)
    }
    if (value.order_type_id is Optional.Present) {
      writer.name("order_type_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order_type_id)
    }
    if (value.number_of_copy is Optional.Present) {
      writer.name("number_of_copy")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.number_of_copy)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.price)
    }
    if (value.discount_percentage is Optional.Present) {
      writer.name("discount_percentage")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.discount_percentage)
    }
    if (value.discount_amount is Optional.Present) {
      writer.name("discount_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.discount_amount)
    }
    if (value.epustaka_id is Optional.Present) {
      writer.name("epustaka_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_id)
    }
    if (value.order_box_id_data is Optional.Present) {
      writer.name("order_box_id_data")

      // This nested filter on the linked box is serialized by the boxes adapter, and that adapter
      // can nest a details filter again.
      OrderBoxesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order_box_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")

      // Both the list and its elements may be null. A Present list holding one filter and one null
      // comes out as [{...}, null].
      OrderBoxDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")

      OrderBoxDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")

      // _not holds a single filter rather than a list, so it skips list() but still recurses into
      // this adapter.
      OrderBoxDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
