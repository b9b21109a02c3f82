/*
 * Converts the CreateBlockUser mutation's JSON data to and from CreateBlockUserMutation objects.
 * Data reads the createUserBlocks array and passes each element to CreateUserBlock, which keeps
 * only the id. In fromJson, each adapter stores a field in a local var whenever selectName reports
 * that field's index in RESPONSE_NAMES. It stops at the first index outside the list and then
 * builds the object.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.CreateBlockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the created user_blocks rows (only their ids) from the CreateBlockUser response.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object CreateBlockUserMutation_ResponseAdapter {
  object Data : Adapter<CreateBlockUserMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createUserBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBlockUserMutation.Data {
      var createUserBlocks: List<CreateBlockUserMutation.CreateUserBlock?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements may be JSON null and stay null in the list, but the array itself has no
          // nullable() wrapper. Example: [{"id":"a1"},null] gives [CreateUserBlock(id="a1"),
          // null].
          0 -> createUserBlocks = CreateUserBlock.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateBlockUserMutation.Data(
        createUserBlocks = createUserBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateBlockUserMutation.Data,
    ) {
      writer.name("createUserBlocks")
      // Writes only the field name and value; the enclosing braces are written by the caller, or
      // by obj() for nested adapters.
      CreateUserBlock.obj().nullable().list().toJson(writer, customScalarAdapters, value.createUserBlocks)
    }
  }

  object CreateUserBlock : Adapter<CreateBlockUserMutation.CreateUserBlock> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBlockUserMutation.CreateUserBlock {
      var id: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the id in whatever JSON form it arrives, such as a string or a
          // number.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateBlockUserMutation.CreateUserBlock(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateBlockUserMutation.CreateUserBlock,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
