/*
 * Serializes a StringComparisonInput, the set of string operators that the where-input adapters
 * nest under a column name. Each operator is written only when its Optional is Present, in the
 * fixed order of the checks, so a filter with only _ilike = Present("%a%") writes just "_ilike":
 * "%a%". Unlike the where adapters, it refers to no other input type, so recursion through the
 * filters stops here.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.StringComparisonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object StringComparisonInput_InputAdapter : Adapter<StringComparisonInput> {
  /**
   * Always throws, because this type can only be written, never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringComparisonInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes operator keys straight into the object the caller has already opened; this method emits
   * no braces.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringComparisonInput,
  ) {
    // Single-value operators use NullableStringAdapter, so Present(null) writes "_eq": null, while
    // Absent writes nothing.
    if (value._eq is Present) {
      writer.name("_eq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._eq as Present))
    }
    if (value._neq is Present) {
      writer.name("_neq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._neq as Present))
    }
    if (value._gt is Present) {
      writer.name("_gt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._gt as Present))
    }
    if (value._lt is Present) {
      writer.name("_lt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._lt as Present))
    }
    if (value._gte is Present) {
      writer.name("_gte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._gte as Present))
    }
    if (value._lte is Present) {
      writer.name("_lte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._lte as Present))
    }
    // _in and _nin take a nullable list of nullable strings: Present(listOf("a", null)) writes
    // ["a", null], Present(null) writes null, and an empty list writes [].
    if (value._in is Present) {
      writer.name("_in")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          (value._in as Present))
    }
    if (value._nin is Present) {
      writer.name("_nin")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          (value._nin as Present))
    }
    if (value._like is Present) {
      writer.name("_like")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._like as Present))
    }
    if (value._nlike is Present) {
      writer.name("_nlike")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._nlike as Present))
    }
    if (value._ilike is Present) {
      writer.name("_ilike")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._ilike as Present))
    }
    if (value._nilike is Present) {
      writer.name("_nilike")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._nilike as Present))
    }
    if (value._similar is Present) {
      writer.name("_similar")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._similar as Present))
    }
    if (value._nsimilar is Present) {
      writer.name("_nsimilar")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value._nsimilar as Present))
    }
    // _is_null is the only operator that is not a string; it goes through NullableBooleanAdapter,
    // so Present(true) writes true.
    if (value._is_null is Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          (value._is_null as Present))
    }
  }
}
