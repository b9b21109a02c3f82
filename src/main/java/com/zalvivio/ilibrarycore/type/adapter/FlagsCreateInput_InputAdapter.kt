/*
 * Serializes the input for creating a flag record into a JSON request body. Three keys are written
 * unconditionally, while `id` and `flag_info` appear only when supplied. No reading direction
 * exists. fromJson throws because the type is write-only.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.FlagsCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object FlagsCreateInput_InputAdapter : Adapter<FlagsCreateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlagsCreateInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlagsCreateInput,
  ) {
    // `id` goes through the untyped adapter, so whatever value the caller holds is written as-is,
    // and null is allowed when present.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // These three fields are non-Optional and written in every call. A null `object_type` cannot
    // reach here because StringAdapter takes a non-null String.
    writer.name("object_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.object_type)
    writer.name("object_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.object_id)
    writer.name("user_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
    if (value.flag_info is Optional.Present) {
      writer.name("flag_info")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.flag_info)
    }
  }
}
