/*
 * Moves the DeleteHighlight mutation's one result, the deleteBookHighlightsByFilter string,
 * between JSON and DeleteHighlightMutation.Data. Keys are matched by position in RESPONSE_NAMES
 * until selectName gives an index outside that list.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.DeleteHighlightMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the single String that deleteBookHighlightsByFilter returns.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object DeleteHighlightMutation_ResponseAdapter {
  object Data : Adapter<DeleteHighlightMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteBookHighlightsByFilter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHighlightMutation.Data {
      var deleteBookHighlightsByFilter: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key overwrites the earlier value, and a JSON null fails inside
          // StringAdapter, which requires a string.
          0 -> deleteBookHighlightsByFilter = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reached once selectName returns an index outside RESPONSE_NAMES; an absent key throws at
      // the !!.
      return DeleteHighlightMutation.Data(
        deleteBookHighlightsByFilter = deleteBookHighlightsByFilter!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHighlightMutation.Data,
    ) {
      // Writes just the key and its string; the caller writes the enclosing braces.
      writer.name("deleteBookHighlightsByFilter")
      StringAdapter.toJson(writer, customScalarAdapters, value.deleteBookHighlightsByFilter)
    }
  }
}
