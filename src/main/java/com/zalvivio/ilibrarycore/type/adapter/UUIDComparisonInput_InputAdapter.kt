/*
 * Writes a UUIDComparisonInput into JSON as operator/value pairs. The UUID-typed columns of the
 * transactions where-input delegate to it. It is write-only. Operator values go through the
 * generic any-value writer rather than a UUID-specific adapter, so the object held in each field
 * is passed straight to NullableAnyAdapter. Only fields wrapped in Optional.Present are written,
 * in a fixed order.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UUIDComparisonInput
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

object UUIDComparisonInput_InputAdapter : Adapter<UUIDComparisonInput> {
  /**
   * Calling fromJson always throws, since the adapter exists only for sending filter values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UUIDComparisonInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UUIDComparisonInput,
  ) {
    // Each check keeps unset operators out of the JSON. A present null writes the key with a null
    // value.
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
    // _in and _nin accept a nullable list. Present(null) writes null, while Present(emptyList())
    // writes an empty array [].
    if (value._in is Optional.Present) {
      writer.name("_in")
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
    // _is_null goes through a nullable boolean adapter, unlike the untyped operators above it.
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
  }
}
