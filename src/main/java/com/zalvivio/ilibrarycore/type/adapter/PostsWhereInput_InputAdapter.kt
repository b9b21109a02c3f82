/*
 * Turns a PostsWhereInput into JSON name/value pairs for the fields set to Optional.Present,
 * leaves Absent ones out entirely, and throws on any attempt to read it back. toJson relies on the
 * caller's obj() wrapper to open and close the surrounding object, and it wraps every nested field
 * the same way. Text fields and sender_type use the String comparison adapter, the id fields use
 * the UUID one and the timestamps use the DateTime one. post_image_file_id_data hands off to the
 * storage file metadata adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.PostsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object PostsWhereInput_InputAdapter : Adapter<PostsWhereInput> {
  /**
   * Reading this type from a response is not supported, so the adapter throws
   * IllegalStateException the first time anything tries.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PostsWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostsWhereInput
  ) {
    // Output keys follow the order of these checks: an input with only sender_id and _not present
    // writes "sender_id" first and "_not" last.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.post_message is Optional.Present) {
      writer.name("post_message")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.post_message)
    }
    if (value.post_image_url is Optional.Present) {
      writer.name("post_image_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.post_image_url)
    }
    if (value.sender_id is Optional.Present) {
      writer.name("sender_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sender_id)
    }
    if (value.post_image_file_id is Optional.Present) {
      writer.name("post_image_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.post_image_file_id)
    }
    if (value.sender_type is Optional.Present) {
      writer.name("sender_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sender_type)
    }
    // This nests a storage file metadata object, so the pairs that adapter writes for its own
    // present fields appear under this key.
    if (value.post_image_file_id_data is Optional.Present) {
      writer.name("post_image_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.post_image_file_id_data)
    }
    // _and and _or hold lists of PostsWhereInput with nullable elements, and each element is
    // written by recursing into this same adapter; Present(emptyList()) writes "_and":[].
    if (value._and is Optional.Present) {
      writer.name("_and")
      PostsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      PostsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not recurses once into this adapter with a single object rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      PostsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
  }
}
