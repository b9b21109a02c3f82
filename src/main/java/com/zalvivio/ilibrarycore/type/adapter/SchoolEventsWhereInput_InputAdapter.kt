/*
 * Writes a SchoolEventsWhereInput filter as request-variable JSON; the type is never read back.
 * Each Optional field that is Present becomes one key, in the order checked below. Plain columns
 * go to UUID, DateTime, String or Int comparison adapters. The _data fields and the logical keys
 * go to where-input adapters, and _and, _or and _not use this adapter itself. Because only bare
 * name/value pairs are written, the surrounding braces come from the obj() wrapper that callers
 * use.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolEventsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolEventsWhereInput_InputAdapter: Adapter<SchoolEventsWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolEventsWhereInput {
    // Input types are only sent and never returned, so reading one is treated as misuse and
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolEventsWhereInput
  ) {
    // Only Present fields produce keys. For example, if only id and event_type are Present, the
    // output is {"id": {...}, "event_type": {...}}. A Present(null) field writes null, while an
    // Absent field writes nothing at all.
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
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.event_name is Optional.Present) {
      writer.name("event_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.event_name)
    }
    if (value.event_start is Optional.Present) {
      writer.name("event_start")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.event_start)
    }
    if (value.event_end is Optional.Present) {
      writer.name("event_end")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.event_end)
    }
    if (value.event_description is Optional.Present) {
      writer.name("event_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.event_description)
    }
    if (value.event_image_url is Optional.Present) {
      writer.name("event_image_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.event_image_url)
    }
    if (value.event_link is Optional.Present) {
      writer.name("event_link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.event_link)
    }
    // event_type goes through the Int comparison adapter, while the other event_ text fields use
    // the String one.
    if (value.event_type is Optional.Present) {
      writer.name("event_type")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.event_type)
    }
    if (value.banner_file_id is Optional.Present) {
      writer.name("banner_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_file_id)
    }
    // The _data keys filter on the related record through that record's full where-input, so they
    // write a nested object instead of a comparison on the id.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if (value.banner_file_id_data is Optional.Present) {
      writer.name("banner_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_file_id_data)
    }
    // _and and _or each take a nullable list of nullable filters of this same type. Each element
    // is written recursively inside its own braces, for example "_or": [{"event_type": {...}},
    // {"event_name": {...}}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      this.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // _not takes a single nested filter, which is written recursively as one object and not as a
    // list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
  }
}
