/*
 * Writes a UserBlocksCreateInput into JSON for sending; reading it back is refused. id is the only
 * optional field and is omitted when absent. user_id and blocker_id are always written, through
 * the non-null AnyAdapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UserBlocksCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UserBlocksCreateInput_InputAdapter : Adapter<UserBlocksCreateInput> {
  /**
   * Throws on every call, so this input type can never be read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBlocksCreateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserBlocksCreateInput,
  ) {
    // If id is left absent, no id key is sent at all.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // user_id and blocker_id are required fields. They are written unconditionally, with no
    // Optional check, through the non-null AnyAdapter.
    writer.name("user_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("blocker_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.blocker_id)
  }
}
