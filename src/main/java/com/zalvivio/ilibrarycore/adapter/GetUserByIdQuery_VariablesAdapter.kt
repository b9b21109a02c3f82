/*
 * Builds the JSON variables for GetUserByIdQuery, writing the required "userId" variable as an
 * untyped value. Parsing variables throws.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetUserByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter

public object GetUserByIdQuery_VariablesAdapter : Adapter<GetUserByIdQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserByIdQuery {
    // Variables are write-only, so this path is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserByIdQuery,
  ) {
    writer.name("userId")
    // userId is not Optional, so the key is written on every call, and AnyAdapter writes the value
    // as whatever JSON type it holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
