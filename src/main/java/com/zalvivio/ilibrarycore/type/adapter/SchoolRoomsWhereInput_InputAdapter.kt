/*
 * Writes a SchoolRoomsWhereInput as request JSON, adding a key only for fields whose Optional is
 * Present, so unset criteria never reach the server. Room text fields use string comparisons,
 * while ids and timestamps use their own comparison inputs. The *_data key and the schedule-list
 * key nest another type's where input. Every field goes through obj().nullable().present(), which
 * unwraps the Present wrapper and writes either null or a nested object. _and, _or and _not reuse
 * this adapter recursively.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolRoomsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolRoomsWhereInput_InputAdapter : Adapter<SchoolRoomsWhereInput> {
  /**
   * Refuses to read and throws an IllegalStateException, because this type is only sent, never
   * received.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolRoomsWhereInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolRoomsWhereInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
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

    // A Present(null) room_name writes "room_name": null. This differs from leaving it Absent, in
    // which case the key is skipped entirely.
    if (value.room_name is Optional.Present) {
      writer.name("room_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.room_name)
    }

    if (value.room_description is Optional.Present) {
      writer.name("room_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.room_description)
    }

    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }

    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }

    // Although the key ends in _list, it takes a single SchoolSubjectSchedulesWhereInput object,
    // not an array, since this adapter chain has no list() step.
    if (value.school_subject_schedules_school_room_id_list is Optional.Present) {
      writer.name("school_subject_schedules_school_room_id_list")
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_schedules_school_room_id_list)
    }

    // _and and _or wrap their elements with list(), producing an array whose non-null entries
    // recurse into this toJson. _not below takes a single object.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolRoomsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolRoomsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolRoomsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
