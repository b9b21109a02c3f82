/*
 * Converts the CreateReportUserQuery mutation's JSON data to and from objects: Data reads the
 * createFlags array and hands each element to CreateFlag. CreateFlag collects its four fields by
 * their index in RESPONSE_NAMES until selectName returns an index outside the list. It then
 * requires object_type, object_id and user_id, and leaves flag_info optional.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.CreateReportUserQueryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the created flags from the CreateReportUserQuery response.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object CreateReportUserQueryMutation_ResponseAdapter {
  object Data : Adapter<CreateReportUserQueryMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createFlags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateReportUserQueryMutation.Data {
      var createFlags: List<CreateReportUserQueryMutation.CreateFlag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries of createFlags may be null, but the array itself is not wrapped in nullable().
          0 -> createFlags = CreateFlag.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateReportUserQueryMutation.Data(
        createFlags = createFlags!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateReportUserQueryMutation.Data,
    ) {
      writer.name("createFlags")
      CreateFlag.obj().nullable().list().toJson(writer, customScalarAdapters, value.createFlags)
    }
  }

  object CreateFlag : Adapter<CreateReportUserQueryMutation.CreateFlag> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "object_type",
      "object_id",
      "user_id",
      "flag_info"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateReportUserQueryMutation.CreateFlag {
      // All four start as null, so a field missing from the response can be detected after the
      // loop.
      var object_type: String? = null
      var object_id: Any? = null
      var user_id: Any? = null
      var flag_info: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys can come in any order, and a repeated key overwrites the earlier value.
          // StringAdapter expects a string here, so a JSON null for object_type fails while
          // reading rather than at the !! check.
          0 -> object_type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> object_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> user_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Only flag_info accepts JSON null. For example,
          // {"object_type":"user","object_id":"5","user_id":"9","flag_info":null} builds a
          // CreateFlag with flag_info = null, while the same object without user_id fails at
          // user_id!!.
          3 -> flag_info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateReportUserQueryMutation.CreateFlag(
        object_type = object_type!!,
        object_id = object_id!!,
        user_id = user_id!!,
        flag_info = flag_info
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateReportUserQueryMutation.CreateFlag,
    ) {
      // Fields are written in RESPONSE_NAMES order, and flag_info is written as null when absent
      // rather than being left out.
      writer.name("object_type")
      StringAdapter.toJson(writer, customScalarAdapters, value.object_type)
      writer.name("object_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.object_id)
      writer.name("user_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("flag_info")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flag_info)
    }
  }
}
