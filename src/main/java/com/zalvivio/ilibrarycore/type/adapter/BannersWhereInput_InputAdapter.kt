/*
 * Turns a BannersWhereInput filter into GraphQL variable JSON by writing each Optional.Present
 * field's key and value in a fixed order. Absent fields produce no key. Each value goes through a
 * chain of present(), nullable() and obj(), which unwraps the Optional, allows null, and encloses
 * the field adapter's output in its own object. school_id_data and banner_file_id_data reuse other
 * where-input adapters. _and, _or and _not reuse this one, so a filter can combine conditions
 * recursively.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BannersWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BannersWhereInput_InputAdapter : Adapter<BannersWhereInput> {
  /**
   * This adapter serializes only. Calling fromJson throws IllegalStateException without reading
   * anything from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannersWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Assumes the writer is already inside an object opened by the obj() wrapper. Each writer.name
   * call must be followed by exactly one value, which the adapter chain on the next line supplies.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BannersWhereInput
  ) {
    // The key is written only when the field is Present. Present(null) yields "id": null, while
    // Absent yields nothing.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.link is Optional.Present) {
      writer.name("link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.link)
    }
    if (value.link_type is Optional.Present) {
      writer.name("link_type")
      // link_type and banner_type are integer fields, so they go through the Int comparison
      // adapter rather than the String one.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.link_type)
    }
    if (value.image_url is Optional.Present) {
      writer.name("image_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.image_url)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      // active uses the Boolean comparison adapter, and its output is nested in its own object
      // under the "active" key.
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.active)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.banner_file_id is Optional.Present) {
      writer.name("banner_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_file_id)
    }
    if (value.banner_type is Optional.Present) {
      writer.name("banner_type")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_type)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      // Hands the nested school filter to SchoolsWhereInput's adapter, which applies the same
      // Present/Absent rule to its own fields.
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if (value.banner_file_id_data is Optional.Present) {
      writer.name("banner_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_file_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // For example, _and = Present(listOf(f1, f2)) writes "_and": [ {…f1…}, {…f2…} ], with each
      // entry written recursively by this same object.
      BannersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      BannersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes one nested banner filter, so it is written as an object rather than an array.
      BannersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
