/*
 * Serializes a DateTimeComparisonInput, the set of operators for one date-time column, into
 * variables JSON, and refuses to parse it. The body writes the same nine keys, in the same order
 * and with the same adapters, as DateComparisonInput_InputAdapter, so both emit identically shaped
 * JSON for equal field values. Keys appear only for Present fields. The enclosing object must
 * already be open, as obj() ensures when CurriculumsWhereInput_InputAdapter and
 * CurriculumSubjectsWhereInput_InputAdapter embed this adapter for created_at, updated_at and
 * deleted_at.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.DateTimeComparisonInput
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

object DateTimeComparisonInput_InputAdapter : Adapter<DateTimeComparisonInput> {
  /**
   * Always throws IllegalStateException, so this adapter cannot read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DateTimeComparisonInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DateTimeComparisonInput,
  ) {
    // NullableAnyAdapter writes the value exactly as it sits in the Optional, so whatever type the
    // caller stored for the bound is what reaches the JSON. No date-time formatting happens here.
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
    // _in and _nin are nullable arrays of nullable values. An empty list writes [], and
    // Present(null) writes null.
    if (value._in is Optional.Present) {
      writer.name("_in")
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._in)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      NullableAnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)
    }
    // _is_null uses NullableBooleanAdapter, so Present(true) writes true and Present(null) writes
    // null.
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
  }
}
