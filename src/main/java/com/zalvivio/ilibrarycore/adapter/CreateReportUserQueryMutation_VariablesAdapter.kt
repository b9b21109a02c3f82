/*
 * Builds the JSON variables for CreateReportUserQueryMutation, writing its single "input" variable
 * as an array of input objects through FlagsCreateInput_InputAdapter. Reading variables back is
 * refused.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.CreateReportUserQueryMutation
import com.zalvivio.ilibrarycore.type.adapter.FlagsCreateInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object CreateReportUserQueryMutation_VariablesAdapter : Adapter<CreateReportUserQueryMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateReportUserQueryMutation {
    // Variables are only ever written, so any attempt to parse them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateReportUserQueryMutation,
  ) {
    writer.name("input")
    // The key is written on every call, even though other variables in this package are optional.
    // obj() adapts the input-object adapter, and list() applies it to each element of value.input.
    FlagsCreateInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.input)
  }
}
