/*
 * Serializes a running-text filter into the JSON of a GraphQL variable, emitting a key only for
 * the properties that are Optional.Present. Column conditions are written through comparison-input
 * adapters. The related school is filtered through SchoolsWhereInput_InputAdapter. The _and, _or
 * and _not keys call back into this object, so the filter tree is written depth-first. Reading is
 * not supported.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.RunningTextsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes the present fields of a [RunningTextsWhereInput] filter; input types can't be read back.
 */
public object RunningTextsWhereInput_InputAdapter : Adapter<RunningTextsWhereInput> {
  /**
   * Throws unconditionally, so this type can appear only in variables and never as a parsed
   * result.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RunningTextsWhereInput {
    throw Exception("Input type used in output position")
  }

  /**
   * Writes bare name/value pairs into an object the caller has already opened, normally through
   * obj(); it neither begins nor ends the object itself.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RunningTextsWhereInput,
  ) {
    // Skipping Absent fields keeps them out of the JSON entirely, while Present(null) still writes
    // the key with a null value.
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
    if (value.title is Optional.Present) {
      writer.name("title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.play_order is Optional.Present) {
      writer.name("play_order")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.play_order)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_active)
    }
    // school_id compares the column value itself, while school_id_data nests a whole
    // SchoolsWhereInput; both may be present at once, and each is written under its own key.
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
    // Both the list and its elements are nullable; for example Present(listOf(x, y)) writes
    // "_and": [{x's fields}, {y's fields}], each by a recursive call to this toJson, and
    // Present(null) writes "_and": null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      RunningTextsWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      RunningTextsWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._or)
    }
    // A single nested filter, written recursively; it produces JSON only when at least one of its
    // own fields is present, and an all-absent nested filter yields "_not": {}.
    if (value._not is Optional.Present) {
      writer.name("_not")
      RunningTextsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
