package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetBookReadingProgressQuery
import com.zalvivio.ilibrarycore.type.adapter.BookReadingProgressWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for GetBookReadingProgressQuery variables; fromJson always throws.
 */
public object GetBookReadingProgressQuery_VariablesAdapter : Adapter<GetBookReadingProgressQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBookReadingProgressQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBookReadingProgressQuery,
  ) {
    // The key is emitted only for Present. Absent omits "where" from the variables, and
    // Present(null) sends an explicit null.
    if (value.where is Optional.Present) {
      writer.name("where")
      Adapters._present(Adapters._nullable(Adapters._obj(BookReadingProgressWhereInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
