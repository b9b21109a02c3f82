/*
 * Turns a TimeComparisonInput filter into JSON operator/value pairs. It only writes: reading is
 * refused. It emits just the operators whose Optional holds a value. Each single-value operator
 * goes through NullableAnyAdapter wrapped with present(). The two list operators use a nullable
 * list of any-values, and the null test uses a nullable boolean adapter. toJson writes only names
 * and values, so the enclosing JSON object must already be open, as the obj() wrappers in the
 * where-input adapters do.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.TimeComparisonInput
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

object TimeComparisonInput_InputAdapter : Adapter<TimeComparisonInput> {
  /**
   * Any attempt to parse this type from a response throws, so this adapter can only serialize
   * outgoing values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeComparisonInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeComparisonInput,
  ) {
    // Absent operators are skipped entirely rather than written as null. Present(null) still
    // writes the key followed by a JSON null, so "not set" and "explicitly null" stay distinct.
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
    // _in takes a nullable list. For example, Present(listOf(a, b)) writes "_in": [a, b], and
    // Present(null) writes "_in": null.
    if (value._in is Optional.Present) {
      writer.name("_in")
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
    // _is_null alone uses a boolean adapter, so its value is written as true, false or null rather
    // than as an arbitrary value.
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
  }
}
