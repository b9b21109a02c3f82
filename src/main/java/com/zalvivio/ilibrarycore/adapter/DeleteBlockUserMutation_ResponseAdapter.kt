/*
 * Converts the DeleteBlockUser mutation's data object, whose only field is the
 * deleteUserBlocksByFilter string, to and from DeleteBlockUserMutation.Data. fromJson scans keys
 * with selectName until one falls outside RESPONSE_NAMES and then builds Data.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.DeleteBlockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the single String that deleteUserBlocksByFilter returns.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object DeleteBlockUserMutation_ResponseAdapter {
  object Data : Adapter<DeleteBlockUserMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteUserBlocksByFilter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteBlockUserMutation.Data {
      var deleteUserBlocksByFilter: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string, so a JSON null here fails while reading, and a
          // missing key fails at the !! below.
          0 -> deleteUserBlocksByFilter = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteBlockUserMutation.Data(
        deleteUserBlocksByFilter = deleteUserBlocksByFilter!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBlockUserMutation.Data,
    ) {
      // Writes the name and value only; the caller opens and closes the enclosing object.
      writer.name("deleteUserBlocksByFilter")
      StringAdapter.toJson(writer, customScalarAdapters, value.deleteUserBlocksByFilter)
    }
  }
}
