/*
 * Builds the JSON variables for DeleteHighlightMutation, emitting the optional "where" filter
 * through BookHighlightsWhereInput_InputAdapter only when it is set. Parsing variables throws.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.DeleteHighlightMutation
import com.zalvivio.ilibrarycore.type.adapter.BookHighlightsWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object DeleteHighlightMutation_VariablesAdapter : Adapter<DeleteHighlightMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteHighlightMutation {
    // Variables are write-only here, so decoding them is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteHighlightMutation,
  ) {
    // When the filter is Optional.Absent, the mutation is sent with no "where" key, not with
    // "where": null.
    if (value.where is Optional.Present) {
      writer.name("where")
      // present() unwraps the holder, and nullable() writes JSON null for Optional.Present(null);
      // otherwise the object adapter writes the filter's fields.
      BookHighlightsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
