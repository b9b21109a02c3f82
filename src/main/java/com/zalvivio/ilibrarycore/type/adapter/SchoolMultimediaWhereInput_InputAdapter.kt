/*
 * Writes a SchoolMultimediaWhereInput filter as the keys of a JSON object, one key for each field
 * whose Optional is Present, in the fixed order of the checks below. Absent fields produce no key.
 * Column fields go through comparison-input adapters and relation fields through the related
 * type's where-input adapter. The _and, _or and _not fields go back through this adapter, so a
 * nested filter tree is written depth-first down to its leaves. Decoding is not supported.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolMultimediaWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolMultimediaWhereInput_InputAdapter : Adapter<SchoolMultimediaWhereInput> {
  /**
   * This throws on every call, because a where-input is only ever sent and never read from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolMultimediaWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolMultimediaWhereInput,
  ) {
    // Each block follows the same two-step rule. The key must be written before its value, and
    // both happen only for Present, so Present(null) writes "id": null while Absent writes
    // nothing.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.media_title is Optional.Present) {
      writer.name("media_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_title)
    }
    if (value.media_description is Optional.Present) {
      writer.name("media_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_description)
    }
    if (value.media_file_url is Optional.Present) {
      writer.name("media_file_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_file_url)
    }
    if (value.media_thumbnail_url is Optional.Present) {
      writer.name("media_thumbnail_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_thumbnail_url)
    }
    if (value.media_type is Optional.Present) {
      writer.name("media_type")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_type)
    }
    if (value.media_extension is Optional.Present) {
      writer.name("media_extension")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_extension)
    }
    if (value.media_duration is Optional.Present) {
      writer.name("media_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_duration)
    }
    if (value.media_is_active is Optional.Present) {
      writer.name("media_is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_is_active)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id)
    }
    if (value.school_multimedia_category_id is Optional.Present) {
      writer.name("school_multimedia_category_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_multimedia_category_id)
    }
    if (value.media_file_id is Optional.Present) {
      writer.name("media_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_file_id)
    }
    if (value.media_thumbnail_file_id is Optional.Present) {
      writer.name("media_thumbnail_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_thumbnail_file_id)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.deleted_at)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_by)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id_data)
    }
    if (value.school_multimedia_category_id_data is Optional.Present) {
      writer.name("school_multimedia_category_id_data")
      // This nests the category filter, whose adapter can in turn nest SchoolMultimediaWhereInput
      // again through its own list field. The two adapters call each other only as deep as the
      // value's nested filters go.
      SchoolMultimediaCategoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_multimedia_category_id_data)
    }
    if (value.multimedia_mandatory_subjects_media_id_list is Optional.Present) {
      writer.name("multimedia_mandatory_subjects_media_id_list")
      // Relation fields reuse the related type's where-input adapter wrapped in obj(), which opens
      // and closes the nested object around that adapter's keys.
      MultimediaMandatorySubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.multimedia_mandatory_subjects_media_id_list)
    }
    if (value.media_file_id_data is Optional.Present) {
      writer.name("media_file_id_data")
      // The same StorageFileMetadata adapter serves both media_file_id_data and
      // media_thumbnail_file_id_data; only the key name tells the two nested filters apart.
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_file_id_data)
    }
    if (value.media_thumbnail_file_id_data is Optional.Present) {
      writer.name("media_thumbnail_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.media_thumbnail_file_id_data)
    }
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_by_data)
    }
    // _and and _or wrap this adapter in list(), so a Present list becomes a JSON array of filter
    // objects, and a null list or null element becomes JSON null. Example: _or =
    // Present(listOf(x)) gives "_or": [{...x...}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value._or)
    }
    // _not holds a single filter rather than a list, so it is written as one nested object, or as
    // null for Present(null).
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
