/*
 * Serializes a DateComparisonInput, the set of comparison operators for one date column, into
 * variables JSON, and refuses to parse it. Each operator key is written only when its Optional is
 * Present, into an object the caller has already opened. Single-value operators pass their value
 * to NullableAnyAdapter, which writes the runtime value as it is: a map, list, string, number,
 * boolean or null. _in and _nin write arrays of such values, and _is_null writes a boolean or
 * null.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.DateComparisonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object DateComparisonInput_InputAdapter : Adapter<DateComparisonInput> {
  /**
   * Always throws IllegalStateException, because this type is only written and never read from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DateComparisonInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DateComparisonInput,
  ) {
    // For example, _gt = Present(x) and _is_null = Present(false), with every other field Absent,
    // produce only the keys "_gt" and "_is_null": false. Present(null) would write the key with a
    // null value.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // list().nullable() lets the whole array be null as well as its elements, so Present(null)
      // writes "_in": null and Present(listOf(a, null)) writes [a, null].
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._in)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
  }
}
