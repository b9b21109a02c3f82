/*
 * Writes the single input variable of a CreateBlockUserMutation as JSON; reading variables back is
 * not supported, so fromJson always throws.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.CreateBlockUserMutation
import com.zalvivio.ilibrarycore.type.adapter.UserBlocksCreateInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CreateBlockUserMutation_VariablesAdapter : Adapter<CreateBlockUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBlockUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateBlockUserMutation,
  ) {
    // input is not Optional, so the key is always written. Each list element goes through the
    // UserBlocksCreateInput adapter wrapped in obj(), and an empty list is written as [].
    writer.name("input")
    UserBlocksCreateInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.input)
  }
}
