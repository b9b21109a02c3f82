/*
 * Serializes a UserBlocksWhereInput filter into request JSON by writing one key for each field
 * that was explicitly set. toJson checks each Optional field in a fixed order, writes its name,
 * and then passes the unwrapped value to the adapter for that field's comparison or nested filter
 * type. The _and, _or and _not keys recurse into this same object. Reading is not supported, so
 * the object works only in the outgoing direction.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UserBlocksWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object UserBlocksWhereInput_InputAdapter : Adapter<UserBlocksWhereInput> {
  /**
   * Filters are only sent and are never parsed from a response, so any attempt to read one fails
   * at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBlocksWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and no braces. When this adapter is used through obj(), that
   * wrapper opens and closes the enclosing JSON object around this call.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserBlocksWhereInput,
  ) {
    // An Optional.Absent field produces no key at all. Present(null) still writes "id": null
    // because of nullable(). For example, a filter with only id set produces a single "id" entry.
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

    if (value.user_id is Optional.Present) {
      writer.name("user_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }

    if (value.blocker_id is Optional.Present) {
      writer.name("blocker_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.blocker_id)
    }

    if (value.blocker_id_data is Optional.Present) {
      writer.name("blocker_id_data")

      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.blocker_id_data)
    }

    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")

      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }

    if (value._and is Optional.Present) {
      writer.name("_and")

      // Each list element is written as a nested object by this same adapter, so a filter tree is
      // serialized depth-first. A null list or a null element becomes JSON null.
      UserBlocksWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")

      UserBlocksWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")

      UserBlocksWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
