/*
 * Builds the JSON variables for GetBookReadingProgressQuery, writing the optional "where" filter
 * through BookReadingProgressWhereInput_InputAdapter only when the caller set it. Decoding
 * variables is rejected.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetBookReadingProgressQuery
import com.zalvivio.ilibrarycore.type.adapter.BookReadingProgressWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetBookReadingProgressQuery_VariablesAdapter : Adapter<GetBookReadingProgressQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBookReadingProgressQuery {
    // This adapter only writes outgoing variables, so reading them throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBookReadingProgressQuery,
  ) {
    // An Absent filter leaves the variables with no "where" key, while Present(null) sends an
    // explicit null.
    if (value.where is Optional.Present) {
      writer.name("where")
      // The wrappers unwrap Optional.Present, permit null, and write a non-null filter as an input
      // object.
      BookReadingProgressWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
