/*
 * Turns a MenuAppMappingWhereInput filter into JSON for a GraphQL request and rejects reading.
 * toJson writes, in a fixed order, a key and value for each of its ten Optional fields that is
 * Present. Each value goes to a comparison adapter or to another where-input adapter, and _and,
 * _or and _not reuse this adapter recursively.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.MenuAppMappingWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException

object MenuAppMappingWhereInput_InputAdapter : Adapter<MenuAppMappingWhereInput> {
  /**
   * Input types appear only in requests, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuAppMappingWhereInput = throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuAppMappingWhereInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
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
    if (value.menu_name is Optional.Present) {
      writer.name("menu_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_name)
    }
    if (value.menu_android_name is Optional.Present) {
      writer.name("menu_android_name")
      // menu_android_name is filtered with the JSON comparison operators rather than the string
      // ones, so its nested object carries keys such as _contains or _has_key.
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_android_name)
    }
    if (value.menu_title is Optional.Present) {
      writer.name("menu_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_title)
    }
    if (value.menu_package_details_menu_id_list is Optional.Present) {
      writer.name("menu_package_details_menu_id_list")
      // This is written as one nested MenuPackageDetailsWhereInput object, not a list. That
      // adapter points back here through menu_id_data, so the two adapters can recurse into each
      // other.
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_package_details_menu_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // A filter such as Present(listOf(x)) becomes "_and": [{...}], with each element serialized
      // by this same adapter inside its own braces.
      MenuAppMappingWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      MenuAppMappingWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      MenuAppMappingWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
