/*
 * Serializes a school-ads filter object into GraphQL JSON variables, one key per condition that
 * the caller set. Each field is an Optional, and only Present ones are written. Scalar columns use
 * the shared comparison-input adapters. Related entities nest their own where-input adapters. The
 * _and, _or and _not keys recurse back into this same object, so a filter tree of any depth goes
 * through one adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolAdsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolAdsWhereInput_InputAdapter : Adapter<SchoolAdsWhereInput> {
  /**
   * Input types are only ever sent as variables and never parsed from a response, so reading fails
   * at once instead of returning a partly built filter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolAdsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Only name/value pairs are written here, with no surrounding braces. The beginObject/endObject
   * pair comes from whoever wraps this adapter, as the obj() wrapper does for nested values. Keys
   * always come out in the fixed order below, whatever order the caller set them in.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolAdsWhereInput,
  ) {
    // Absent and Present(null) differ on the wire: Absent drops the key so the server applies no
    // condition, while Present(null) writes "id": null through the nullable() step below.
    if (value.id is Optional.Present) {
      writer.name("id")
      // Read the chain from the right: present() unwraps Optional.Present, nullable() writes JSON
      // null or delegates, and obj() puts braces around the comparison input's own fields.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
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
    if (value.ads_title is Optional.Present) {
      writer.name("ads_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_title)
    }
    if (value.ads_description is Optional.Present) {
      writer.name("ads_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_description)
    }
    if (value.ads_file_url is Optional.Present) {
      writer.name("ads_file_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_file_url)
    }
    if (value.ads_thumbnail_url is Optional.Present) {
      writer.name("ads_thumbnail_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_thumbnail_url)
    }
    if (value.ads_extension is Optional.Present) {
      writer.name("ads_extension")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_extension)
    }
    if (value.ads_duration is Optional.Present) {
      writer.name("ads_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_duration)
    }
    if (value.ads_is_active is Optional.Present) {
      writer.name("ads_is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_is_active)
    }
    if (value.ads_play_order is Optional.Present) {
      writer.name("ads_play_order")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_play_order)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }
    if (value.ads_file_id is Optional.Present) {
      writer.name("ads_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_file_id)
    }
    if (value.ads_thumbnail_file_id is Optional.Present) {
      writer.name("ads_thumbnail_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_thumbnail_file_id)
    }
    // A relation filter nests the related entity's complete where-input under the *_data key, so
    // conditions on the joined school are written inside it.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    if (value.ads_file_id_data is Optional.Present) {
      writer.name("ads_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_file_id_data)
    }
    if (value.ads_thumbnail_file_id_data is Optional.Present) {
      writer.name("ads_thumbnail_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ads_thumbnail_file_id_data)
    }
    // Each list element is written by this same adapter, so recursion depth follows the caller's
    // nesting. For example, Present(listOf(a, b)) gives "_and":[{…a…},{…b…}]. A null list writes
    // null, and a null element writes a null entry.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolAdsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolAdsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // Unlike _and and _or, _not holds one nested filter rather than a list, so there is no list()
    // step.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolAdsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
