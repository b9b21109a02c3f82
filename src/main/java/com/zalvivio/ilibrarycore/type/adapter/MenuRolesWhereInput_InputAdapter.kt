/*
 * Writes a MenuRolesWhereInput filter as request JSON, emitting keys only for fields that are
 * Optional.Present and in the order the checks appear. Scalar columns go through comparison
 * adapters, and the menu_package_detail_id_data relation goes through
 * MenuPackageDetailsWhereInput_InputAdapter. _and, _or and _not recurse back into this adapter.
 * The surrounding braces come from the caller's obj() wrapper, not from toJson.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.MenuRolesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object MenuRolesWhereInput_InputAdapter : Adapter<MenuRolesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuRolesWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuRolesWhereInput,
  ) {
    // customScalarAdapters is passed unchanged into every nested adapter, so values deep inside a
    // comparison are encoded with the same scalar mappings as the top level.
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
    // menu_package_detail_id compares the raw foreign-key UUID. menu_package_detail_id_data below
    // instead filters on the fields of the related detail row.
    if (value.menu_package_detail_id is Optional.Present) {
      writer.name("menu_package_detail_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.menu_package_detail_id)
    }
    if (value.role_code is Optional.Present) {
      writer.name("role_code")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.role_code)
    }
    if (value.role_access is Optional.Present) {
      writer.name("role_access")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.role_access)
    }
    if (value.menu_package_detail_id_data is Optional.Present) {
      writer.name("menu_package_detail_id_data")
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.menu_package_detail_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and = Present(listOf(a, b)) writes "_and": [{...a}, {...b}], and each element goes
      // through this adapter again.
      MenuRolesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      MenuRolesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one filter, so there is no list() layer here.
      MenuRolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
