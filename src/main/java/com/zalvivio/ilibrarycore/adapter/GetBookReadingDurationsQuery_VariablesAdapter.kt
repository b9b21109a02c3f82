/*
 * Builds the JSON variables for GetBookReadingDurationsQuery from two optional values, a "where"
 * filter object and an integer "limit". Each one is emitted only when present, and they are
 * written in that order. Parsing variables is refused.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetBookReadingDurationsQuery
import com.zalvivio.ilibrarycore.type.adapter.BookReadingDurationsWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetBookReadingDurationsQuery_VariablesAdapter : Adapter<GetBookReadingDurationsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBookReadingDurationsQuery {
    // Variables are only serialized, never read, so this path throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBookReadingDurationsQuery,
  ) {
    // Each optional variable is checked on its own, so any combination of the two may appear,
    // including neither.
    if (value.where is Optional.Present) {
      writer.name("where")
      BookReadingDurationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
    // For example, with where Absent and limit Optional.Present(10), only "limit": 10 is written.
    // With limit Optional.Present(null), "limit": null is written instead.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // NullableIntAdapter already accepts null, so only present() is needed to unwrap the
      // Optional.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
