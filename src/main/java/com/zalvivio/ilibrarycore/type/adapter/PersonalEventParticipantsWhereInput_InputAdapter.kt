/*
 * Serializes a PersonalEventParticipantsWhereInput into JSON name/value pairs, writing one pair
 * for each field whose Optional is Present, and refuses to deserialize. toJson writes no braces of
 * its own. Callers wrap this object with obj(), which opens and closes the JSON object around it,
 * and toJson wraps every nested field the same way. Nested fields delegate to other input
 * adapters, including PersonalEventsWhereInput_InputAdapter, which calls back into this adapter,
 * so the output is as deep as the value passed in.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.PersonalEventParticipantsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object PersonalEventParticipantsWhereInput_InputAdapter :
    Adapter<PersonalEventParticipantsWhereInput> {
  /**
   * Reading a value of this type is treated as misuse: the method fails with IllegalStateException
   * instead of returning anything.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PersonalEventParticipantsWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalEventParticipantsWhereInput
  ) {
    // An Absent field writes nothing, not even its name. Present(null) writes the name followed by
    // JSON null through nullable(), so the two cases differ on the wire.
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
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
    if (value.personal_event_id is Optional.Present) {
      writer.name("personal_event_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.personal_event_id)
    }
    if (value.is_present is Optional.Present) {
      writer.name("is_present")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_present)
    }
    if (value.personal_event_id_data is Optional.Present) {
      writer.name("personal_event_id_data")
      PersonalEventsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.personal_event_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id_data)
    }
    // The list chain lets both the list and each element be null: Present(listOf(a, null)) writes
    // "_and":[{…},null], and Present(null) writes "_and":null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      PersonalEventParticipantsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      PersonalEventParticipantsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not takes one nested object of this same type rather than a list, so it recurses through
    // this adapter once per level.
    if (value._not is Optional.Present) {
      writer.name("_not")
      PersonalEventParticipantsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
