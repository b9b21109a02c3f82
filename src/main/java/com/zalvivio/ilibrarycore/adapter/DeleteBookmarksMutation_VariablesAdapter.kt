/*
 * Builds the JSON variables for DeleteBookmarksMutation, emitting the optional "where" filter
 * through BookmarksWhereInput_InputAdapter only when it is present. Reading variables is not
 * supported.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.DeleteBookmarksMutation
import com.zalvivio.ilibrarycore.type.adapter.BookmarksWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object DeleteBookmarksMutation_VariablesAdapter : Adapter<DeleteBookmarksMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteBookmarksMutation {
    // This adapter serializes outgoing variables only, so decoding is rejected with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteBookmarksMutation,
  ) {
    // Skipping Absent keeps the key out of the JSON entirely, so "not given" stays distinct from
    // an explicit null.
    if (value.where is Optional.Present) {
      writer.name("where")
      // The wrapper chain unwraps Optional.Present, accepts a null inside it, and writes a
      // non-null value as an input object.
      BookmarksWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
