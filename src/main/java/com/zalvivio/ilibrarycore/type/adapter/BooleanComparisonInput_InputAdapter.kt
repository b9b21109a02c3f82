/*
 * Serializes a BooleanComparisonInput filter into GraphQL variables JSON, writing one key for each
 * operator the caller has set. Only the write direction works; reading throws, since the type is
 * used only as input.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BooleanComparisonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object BooleanComparisonInput_InputAdapter : Adapter<BooleanComparisonInput> {
  /**
   * Always throws, because input objects are never parsed from a response. Any call here means the
   * type was used where output is expected.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BooleanComparisonInput = throw UnsupportedOperationException("Input type used in output position")

  /**
   * Writes only the key/value pairs and does not open or close the JSON object; callers wrap this
   * adapter with obj(), which adds the braces. Keys come out in the fixed order of the if blocks
   * below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BooleanComparisonInput,
  ) {
    // Optional.Absent means the operator was not set, so its key is left out entirely.
    // Optional.Present(null) still writes the key, with a JSON null value.
    if(value._eq is Optional.Present) {
      writer.name("_eq")
      // present() unwraps the Optional, and NullableBooleanAdapter then writes true, false or
      // null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if(value._neq is Optional.Present) {
      writer.name("_neq")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }
    if(value._gt is Optional.Present) {
      writer.name("_gt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if(value._lt is Optional.Present) {
      writer.name("_lt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if(value._gte is Optional.Present) {
      writer.name("_gte")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }
    if(value._lte is Optional.Present) {
      writer.name("_lte")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }
    if(value._in is Optional.Present) {
      writer.name("_in")
      // _in and _nin take a nullable list of nullable booleans. For example, Present(listOf(true,
      // null)) writes [true, null], and Present(null) writes null.
      NullableBooleanAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if(value._nin is Optional.Present) {
      writer.name("_nin")
      NullableBooleanAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
    if(value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
  }}
