/*
 * Turns a JSONComparisonInput filter into JSON for a GraphQL request and refuses to read one back.
 * toJson checks six Optional fields in a fixed order and writes a key and value only for those
 * that are Optional.Present, so Absent fields leave no key at all. The body writes only name/value
 * pairs without enclosing braces; the callers shown reach it through obj(), which opens and closes
 * the object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.JSONComparisonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import java.io.IOException

object JSONComparisonInput_InputAdapter : Adapter<JSONComparisonInput> {
  /**
   * Input objects only go from client to server, so any attempt to parse one fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONComparisonInput = throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JSONComparisonInput,
  ) {
    if (value._contains is Optional.Present) {
      writer.name("_contains")
      // present() unwraps the Optional, so Present(null) is written as JSON null, and any other
      // value, such as a map or list, is written by NullableAnyAdapter as it stands.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._contains)
    }
    if (value._contained_in is Optional.Present) {
      writer.name("_contained_in")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._contained_in)
    }
    if (value._has_key is Optional.Present) {
      writer.name("_has_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._has_key)
    }
    if (value._has_keys_any is Optional.Present) {
      writer.name("_has_keys_any")
      // Both the list and each string in it may be null: Present(listOf("a", null)) writes
      // ["a",null], and Present(null) writes null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._has_keys_any)
    }
    if (value._has_keys_all is Optional.Present) {
      writer.name("_has_keys_all")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._has_keys_all)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
  }
}
