/*
 * Maps the DeleteBookmarks mutation's data, a single deleteBookmarksByFilter string, between JSON
 * and DeleteBookmarksMutation.Data. Keys are read by their index in RESPONSE_NAMES until
 * selectName returns one outside the list.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.DeleteBookmarksMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the single String that deleteBookmarksByFilter returns.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object DeleteBookmarksMutation_ResponseAdapter {
  object Data : Adapter<DeleteBookmarksMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteBookmarksByFilter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteBookmarksMutation.Data {
      // Stays null until the key is read, so an absent key reaches the !! below and throws.
      var deleteBookmarksByFilter: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter requires a non-null string value, so a JSON null fails here while
          // reading.
          0 -> deleteBookmarksByFilter = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteBookmarksMutation.Data(
        deleteBookmarksByFilter = deleteBookmarksByFilter!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBookmarksMutation.Data,
    ) {
      // Only the name and value are written; the caller supplies the enclosing object.
      writer.name("deleteBookmarksByFilter")
      StringAdapter.toJson(writer, customScalarAdapters, value.deleteBookmarksByFilter)
    }
  }
}
