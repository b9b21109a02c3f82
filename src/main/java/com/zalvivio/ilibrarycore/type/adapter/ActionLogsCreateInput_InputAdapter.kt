/*
 * Turns an ActionLogsCreateInput into the JSON fields of a GraphQL request. It writes one
 * name/value pair per field through Apollo's built-in scalar adapters. It writes names without
 * opening an object, so the writer must already be inside one. Of the eight fields, id and
 * location_info are written only when their Optional is Present. The other six are written every
 * time. Only writing is supported.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.ActionLogsCreateInput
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

object ActionLogsCreateInput_InputAdapter : Adapter<ActionLogsCreateInput> {
  /**
   * Input types are only sent to the server, never read from a response, so asking this adapter to
   * parse JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActionLogsCreateInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActionLogsCreateInput
  ) {
    // Present means the caller set a value, which may be null because NullableAnyAdapter writes
    // JSON null. Absent leaves the key out of the JSON entirely.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    // Required fields have no Optional check and use the non-nullable AnyAdapter and
    // StringAdapter, so each of these keys is always written.
    writer.name("user_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("collection_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.collection_type)
    writer.name("epustaka_collection_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.epustaka_collection_id)
    writer.name("school_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.school_id)
    writer.name("action_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.action_type)
    writer.name("action_source")
    StringAdapter.toJson(writer, customScalarAdapters, value.action_source)
    // location_info follows the same rule as id: Present(null) writes "location_info": null, while
    // Absent writes nothing.
    if (value.location_info is Optional.Present) {
      writer.name("location_info")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.location_info)
    }
  }
}
