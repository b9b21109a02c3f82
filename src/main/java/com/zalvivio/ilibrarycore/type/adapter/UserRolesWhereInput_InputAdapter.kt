/*
 * Serializes a UserRolesWhereInput filter into request JSON, skipping Absent fields and writing
 * each Present field through the adapter for its type. Identifier columns use UUID comparisons,
 * timestamps use DateTime comparisons, is_active uses a Boolean comparison and description uses a
 * String comparison. Relation fields embed role, school and user filters, and the logical keys
 * recurse into this adapter, so a nested condition tree is written depth-first.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UserRolesWhereInput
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
 * Used through wrappers such as obj(), nullable(), list() and present(), which add braces, null
 * handling, arrays and Optional unwrapping around toJson.
 */
public object UserRolesWhereInput_InputAdapter : Adapter<UserRolesWhereInput> {
  /**
   * Reading a filter back from JSON is not supported, and this throws whenever it is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserRolesWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only fields, so the caller must have begun a JSON object on the writer before this call
   * and must end it afterwards.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRolesWhereInput,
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

    if (value.role_id is Optional.Present) {
      writer.name("role_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.role_id)
    }

    if (value.user_id is Optional.Present) {
      writer.name("user_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }

    if (value.school_id is Optional.Present) {
      writer.name("school_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }

    // is_active is filtered through a Boolean comparison object, not a plain boolean value.
    if (value.is_active is Optional.Present) {
      writer.name("is_active")

      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_active)
    }

    // description is matched with a String comparison object, so the text conditions live inside
    // that nested object.
    if (value.description is Optional.Present) {
      writer.name("description")

      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }

    // role_id_data embeds a filter on the linked role, written by the roles filter adapter as a
    // nested object.
    if (value.role_id_data is Optional.Present) {
      writer.name("role_id_data")

      RolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.role_id_data)
    }

    // school_id_data is the only relation here that goes through the schools filter adapter.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")

      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }

    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")

      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }

    // For example, _and = Present(listOf(a, b)) writes "_and": [a, b], with a and b each written
    // by a recursive call. Present(null) writes "_and": null.
    if (value._and is Optional.Present) {
      writer.name("_and")

      UserRolesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    // Serialized exactly like _and, and only the key name differs.
    if (value._or is Optional.Present) {
      writer.name("_or")

      UserRolesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    // Written last, after all column, relation and list keys. It wraps one nested roles filter,
    // and a Present(null) value becomes "_not": null.
    if (value._not is Optional.Present) {
      writer.name("_not")

      UserRolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
