/*
 * Parses the result of the action-log insert mutation. Data reads the createActionLogs array, and
 * each element goes through CreateActionLog, which keeps only the id. toJson mirrors this: it
 * writes the list in its own order, and obj() adds each element's braces.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.InsertActionLogsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads the ids of the created action logs.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object InsertActionLogsMutation_ResponseAdapter {
  object Data : Adapter<InsertActionLogsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createActionLogs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsertActionLogsMutation.Data {
      var createActionLogs: List<InsertActionLogsMutation.CreateActionLog>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies obj() to each element. An empty array gives an
          // empty list, but a missing key leaves the value null, and the !! below then throws.
          0 -> createActionLogs = CreateActionLog.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsertActionLogsMutation.Data(
        createActionLogs = createActionLogs!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InsertActionLogsMutation.Data,
    ) {
      writer.name("createActionLogs")
      CreateActionLog.obj().list().toJson(writer, customScalarAdapters, value.createActionLogs)
    }
  }

  object CreateActionLog : Adapter<InsertActionLogsMutation.CreateActionLog> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsertActionLogsMutation.CreateActionLog {
      // id is typed Any and read with AnyAdapter, so it stays a number or a string, whichever the
      // response holds. A log entry without an id throws at id!!.
      var id: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsertActionLogsMutation.CreateActionLog(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InsertActionLogsMutation.CreateActionLog,
    ) {
      // Each element is written as a single id field, the same shape fromJson expects back.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
