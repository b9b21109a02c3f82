/*
 * Writes a NotificationsWhereInput as JSON fields of an object that the caller has already
 * started. Each property is checked for Optional.Present, and only then is its key written and its
 * value passed to the matching comparison or nested where-input adapter. Absent properties leave
 * no trace in the output. The _and and _or lists and the _not object recurse back into this
 * adapter, so nested conditions are written depth-first.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.NotificationsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object NotificationsWhereInput_InputAdapter : Adapter<NotificationsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationsWhereInput {
    // Input types only ever go out in requests, so this direction fails unconditionally.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationsWhereInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, and the surrounding check guarantees it is Present.
      // nullable() then writes Present(null) as a JSON null instead of rejecting it.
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
    if (value.notification_type is Optional.Present) {
      writer.name("notification_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.notification_type)
    }
    if (value.sender_id is Optional.Present) {
      writer.name("sender_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sender_id)
    }
    if (value.sender_type is Optional.Present) {
      writer.name("sender_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sender_type)
    }
    if (value.recipient_id is Optional.Present) {
      writer.name("recipient_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.recipient_id)
    }
    if (value.object_id is Optional.Present) {
      writer.name("object_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.object_id)
    }
    if (value.object_type is Optional.Present) {
      writer.name("object_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.object_type)
    }
    if (value.is_read is Optional.Present) {
      writer.name("is_read")
      // is_read is the only field in this file compared as a boolean, so it uses
      // BooleanComparisonInput_InputAdapter rather than the string or UUID adapters.
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_read)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.recipient_id_data is Optional.Present) {
      writer.name("recipient_id_data")
      // Filters by fields of the recipient user through a nested UsersWhereInput, unlike
      // recipient_id, which compares only the id value.
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.recipient_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element is another NotificationsWhereInput written by this same object. For
      // example, two elements with only is_read set give "_and": [{"is_read": {...}}, {"is_read":
      // {...}}].
      NotificationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      NotificationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one sub-filter, so it is wrapped with obj() and nullable() but not list().
      NotificationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
