/*
 * Turns a MenuPackageDetailsWhereInput filter into JSON for a GraphQL request and fails on any
 * attempt to read one. toJson checks eighteen Optional fields in a fixed order and writes a key
 * and value only for those that are Optional.Present. Column filters go to the UUID, DateTime,
 * String and Int comparison adapters. The relation fields reach MenuPackagesWhereInput,
 * MenuAppMappingWhereInput and MenuRolesWhereInput adapters, or come back into this one, so a
 * single call can write a deeply nested filter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.MenuPackageDetailsWhereInput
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

object MenuPackageDetailsWhereInput_InputAdapter : Adapter<MenuPackageDetailsWhereInput> {
  /**
   * Only serialization is supported; reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuPackageDetailsWhereInput = throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuPackageDetailsWhereInput,
  ) {
    // Each field is emitted only when Present, so a filter that leaves every field Absent produces
    // no keys.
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
    if (value.menu_package_id is Optional.Present) {
      writer.name("menu_package_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_package_id)
    }
    if (value.menu_name is Optional.Present) {
      writer.name("menu_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_name)
    }
    if (value.menu_level is Optional.Present) {
      writer.name("menu_level")
      // Integer columns such as menu_level, price and menu_index share
      // IntComparisonInput_InputAdapter, so they accept the same operator set.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_level)
    }
    if (value.menu_level_parent is Optional.Present) {
      writer.name("menu_level_parent")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_level_parent)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.price)
    }
    if (value.menu_id is Optional.Present) {
      writer.name("menu_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_id)
    }
    if (value.menu_index is Optional.Present) {
      writer.name("menu_index")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_index)
    }
    if (value.menu_level_parent_data is Optional.Present) {
      writer.name("menu_level_parent_data")
      // This field refers back to the same input type, so the adapter recurses into itself to
      // write the parent's filter.
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.menu_level_parent_data)
    }
    if (value.menu_package_id_data is Optional.Present) {
      writer.name("menu_package_id_data")
      MenuPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.menu_package_id_data)
    }
    if (value.menu_package_details_menu_level_parent_list is Optional.Present) {
      writer.name("menu_package_details_menu_level_parent_list")
      // Like menu_level_parent_data, this writes one nested object of this same type rather than a
      // list.
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.menu_package_details_menu_level_parent_list)
    }
    if (value.menu_id_data is Optional.Present) {
      writer.name("menu_id_data")
      // Calls MenuAppMappingWhereInput_InputAdapter, which can come back here through
      // menu_package_details_menu_id_list, so recursion stops only where a nested field is Absent
      // or null.
      MenuAppMappingWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_id_data)
    }
    if (value.menu_roles_menu_package_detail_id_list is Optional.Present) {
      writer.name("menu_roles_menu_package_detail_id_list")
      MenuRolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.menu_roles_menu_package_detail_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Both the list and each element may be null. For example, Present(listOf(f, null)) writes
      // "_and": [{...f...}, null].
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter, written through this same adapter wrapped in obj().
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
