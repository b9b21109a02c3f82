/*
 * Serializes a flag filter into the GraphQL request JSON, writing a key only for each condition
 * the caller set. Column conditions go to the UUID, DateTime and String comparison adapters.
 * `user_id_data` filters on the related user. `_and`, `_or` and `_not` recurse into this object,
 * so arbitrarily nested boolean filters are written depth-first. The caller must have opened the
 * enclosing JSON object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.FlagsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object FlagsWhereInput_InputAdapter : Adapter<FlagsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FlagsWhereInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlagsWhereInput,
  ) {
    // An Absent field writes nothing, and Present(null) writes `"id": null`. A present comparison
    // object is written inside its own braces by the `obj()` wrapper.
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
    if (value.object_type is Optional.Present) {
      writer.name("object_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.object_type)
    }
    if (value.object_id is Optional.Present) {
      writer.name("object_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.object_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
    if (value.flag_info is Optional.Present) {
      writer.name("flag_info")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.flag_info)
    }
    // A condition on the flag's user, written with the users where-adapter and the same
    // omit-when-absent rule.
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id_data)
    }
    // Each element is another flag filter, serialized by this same adapter. For example,
    // Present(listOf(f1, f2)) yields `"_and": [ {...f1...}, {...f2...} ]`, and null elements are
    // written as null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      FlagsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      FlagsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // Negates one nested filter, written as a single object rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      FlagsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
