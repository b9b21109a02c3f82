/*
 * Writes the fields of a NotesWhereInput filter as JSON name/value pairs into an object that the
 * caller has already opened. Only Optional.Present properties produce a key. A Present(null)
 * property produces a JSON null, and an Absent one produces nothing. Nested objects come from the
 * per-type comparison adapters, and the logical fields recurse into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.NotesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object NotesWhereInput_InputAdapter : Adapter<NotesWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotesWhereInput {
    // Reading this type back from JSON is not supported, so any attempt fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotesWhereInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // If only id is set, the output is just "id" followed by whatever
      // UUIDComparisonInput_InputAdapter writes, wrapped in braces by obj().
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
    if (value.title is Optional.Present) {
      writer.name("title")
      // title, description and type all use the string comparison adapter, so they accept the same
      // set of comparison operators.
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.type_reference_id is Optional.Present) {
      writer.name("type_reference_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.type_reference_id)
    }
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      // created_by filters on the raw id, while created_by_data filters on the related user's
      // fields through a nested UsersWhereInput.
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Every element is a full NotesWhereInput that is written back through this object. An empty
      // list becomes "_and": [] and a null element becomes null inside the array.
      NotesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      NotesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // A single negated sub-filter, nested without a list wrapper.
      NotesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
