/*
 * Writes the variables of InsertActionLogsMutation as JSON, with one "input" field that holds a
 * list of ActionLogsCreateInput objects. Reading the variables back is rejected.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.InsertActionLogsMutation
import com.zalvivio.ilibrarycore.type.adapter.ActionLogsCreateInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object InsertActionLogsMutation_VariablesAdapter : Adapter<InsertActionLogsMutation> {
  /**
   * This always throws IllegalStateException because this adapter only serializes.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsertActionLogsMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsertActionLogsMutation
  ) {
    writer.name("input")
    // obj() makes each element a JSON object and list() wraps them in an array. The array has one
    // entry per element of value.input, in the same order, so an empty list gives [].
    ActionLogsCreateInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
