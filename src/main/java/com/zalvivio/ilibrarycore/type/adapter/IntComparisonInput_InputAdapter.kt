/*
 * Writes an integer comparison filter as JSON keys inside an object the caller has already opened.
 * This happens when it is reached through `obj()` from a filter adapter. Operators are checked in
 * a fixed order, so the key order in the output follows this method rather than the caller's
 * input. Only Present operators produce keys. fromJson throws since the type only travels from
 * client to server.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.IntComparisonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object IntComparisonInput_InputAdapter : Adapter<IntComparisonInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntComparisonInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IntComparisonInput,
  ) {
    // Present(5) writes `"_eq": 5`. Present(null) writes `"_eq": null`, and Absent writes no key.
    // The same pattern holds for each scalar operator below.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value._neq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value._gte)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value._lte)
    }
    // Writes a JSON array of Ints whose elements may be null. For example, Present(listOf(1, 2))
    // gives `"_in": [1, 2]`, while Present(null) writes a null instead of an array.
    if (value._in is Optional.Present) {
      writer.name("_in")
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
    // Written as a JSON boolean, so Present(true) gives `"_is_null": true`.
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._is_null)
    }
  }
}
