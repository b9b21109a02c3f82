/*
 * Turns an OrganizationalStructuresWhereInput filter into JSON object fields for a GraphQL
 * request. Each column maps to a typed comparison adapter for UUID, DateTime, String or Boolean
 * values. The two *_data fields nest filters for the linked storage file and the linked school.
 * _and, _or and _not recurse into this same adapter. Only Present fields are written, in the order
 * of the checks below, and the surrounding braces come from the obj() wrapper rather than from
 * toJson itself.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.OrganizationalStructuresWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object OrganizationalStructuresWhereInput_InputAdapter :
    Adapter<OrganizationalStructuresWhereInput> {
  /**
   * Parsing is refused with UnsupportedOperationException, since this type only appears as request
   * input.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      OrganizationalStructuresWhereInput = throw
      UnsupportedOperationException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrganizationalStructuresWhereInput,
  ) {
    // Presence, not nullness, decides whether a key is written: Absent omits it, and Present(null)
    // writes null. Example: is_active = Present(null) with name Absent yields "is_active":null and
    // no name key.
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
    if (value.name is Optional.Present) {
      writer.name("name")
      // The same String comparison adapter serves name, position and both link fields, each under
      // its own key.
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.avatar_file_id is Optional.Present) {
      writer.name("avatar_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avatar_file_id)
    }
    if (value.instagram_link is Optional.Present) {
      writer.name("instagram_link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.instagram_link)
    }
    if (value.facebook_link is Optional.Present) {
      writer.name("facebook_link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.facebook_link)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      // is_active is the only field in this filter that uses the Boolean comparison adapter.
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_active)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.avatar_file_id_data is Optional.Present) {
      writer.name("avatar_file_id_data")
      // This nested filter on the linked file metadata is serialized by its own adapter, inside
      // fresh braces from obj().
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avatar_file_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      // The nested school filter is handled the same way, by SchoolsWhereInput_InputAdapter.
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")

      // Each list element is wrapped in obj() and may be null. The list itself may also be null,
      // in which case _and is written as null.
      OrganizationalStructuresWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")

      OrganizationalStructuresWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")

      // _not takes one nested filter instead of a list and recurses into this adapter.
      OrganizationalStructuresWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
