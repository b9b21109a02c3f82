/*
 * Writes a PersonalEventsWhereInput as JSON name/value pairs, skips every field whose Optional is
 * Absent, and throws if asked to read one. Plain fields go through comparison-input adapters
 * chosen per field (UUID, DateTime, String, Boolean, Float). The *_data fields and the
 * participants field hand off to the adapters for users, storage file metadata and event
 * participants. Like its siblings, toJson emits only pairs, so the enclosing obj() wrapper must
 * open the object before it runs. Keys appear in the output in the order of the checks below.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.PersonalEventsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object PersonalEventsWhereInput_InputAdapter : Adapter<PersonalEventsWhereInput> {
  /**
   * This method always throws, since the adapter has no reading path, so it must never be used
   * where a field of this type is parsed.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PersonalEventsWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalEventsWhereInput
  ) {
    // Each block calls writer.name before the value adapter, because inside an open object the
    // JsonWriter expects a key before every value.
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
    if (value.event_name is Optional.Present) {
      writer.name("event_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.event_name)
    }
    if (value.event_start is Optional.Present) {
      writer.name("event_start")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.event_start)
    }
    if (value.event_end is Optional.Present) {
      writer.name("event_end")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.event_end)
    }
    // all_day goes through the Boolean comparison adapter, and latitude and longitude below go
    // through the Float one, so their nested objects are shaped by those adapters rather than by
    // the String one used for the text fields.
    if (value.all_day is Optional.Present) {
      writer.name("all_day")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.all_day)
    }
    if (value.place_name is Optional.Present) {
      writer.name("place_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.place_name)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      FloatComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      FloatComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.longitude)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.note)
    }
    if (value.link is Optional.Present) {
      writer.name("link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.link)
    }
    if (value.attachment_url is Optional.Present) {
      writer.name("attachment_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.attachment_url)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_by)
    }
    // attachment_size is handled by the same String comparison adapter as the text fields, unlike
    // the Float adapter used for the coordinates.
    if (value.attachment_size is Optional.Present) {
      writer.name("attachment_size")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.attachment_size)
    }
    if (value.attachment_file_id is Optional.Present) {
      writer.name("attachment_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.attachment_file_id)
    }
    // From here the *_data fields nest whole objects of other input types rather than comparisons,
    // so one value can pull in the users adapter's own fields and any recursion that adapter does.
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_by_data)
    }
    // This field writes a single PersonalEventParticipants object, not an array. That adapter can
    // nest a PersonalEventsWhereInput again through personal_event_id_data, so the two adapters
    // recurse into each other for as many levels as the value holds.
    if (value.personal_event_participants_personal_event_id_list is Optional.Present) {
      writer.name("personal_event_participants_personal_event_id_list")
      PersonalEventParticipantsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.personal_event_participants_personal_event_id_list)
    }
    if (value.attachment_file_id_data is Optional.Present) {
      writer.name("attachment_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.attachment_file_id_data)
    }
    // _and and _or write JSON arrays of this same type with nullable elements: Present(listOf(p,
    // q)) becomes "_and":[{…},{…}], and an empty list becomes "_and":[].
    if (value._and is Optional.Present) {
      writer.name("_and")
      PersonalEventsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      PersonalEventsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not nests one object of this type and is written as an object value, not as an array like
    // _and and _or.
    if (value._not is Optional.Present) {
      writer.name("_not")
      PersonalEventsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
