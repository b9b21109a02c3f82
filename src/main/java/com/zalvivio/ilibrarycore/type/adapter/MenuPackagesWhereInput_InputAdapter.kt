/*
 * Serializes a MenuPackagesWhereInput filter into the JSON of a GraphQL request; it only writes
 * and never reads. toJson checks the fields in a fixed order and writes a key only for those set
 * to Optional.Present. It hands each unwrapped value to the matching comparison or relation
 * adapter. toJson writes bare name/value pairs, so the enclosing braces come from the obj()
 * wrapper that callers put around this adapter. The logical combinators call back into this same
 * adapter, so filters can nest to any depth.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.MenuPackagesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object MenuPackagesWhereInput_InputAdapter : Adapter<MenuPackagesWhereInput> {
  /**
   * Filters are only sent to the server, so decoding one from a response is treated as a
   * programming error and throws instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuPackagesWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuPackagesWhereInput,
  ) {
    // Absent writes nothing, while Present(null) still writes the key and nullable() then emits
    // JSON null. For example, id = Present(null) gives "id": null, but Absent leaves id out of the
    // object.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, and nullable() handles a null payload. obj() opens and
      // closes braces around the pairs that the comparison adapter writes.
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
    if (value.package_name is Optional.Present) {
      writer.name("package_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.package_name)
    }
    if (value.is_superadmin_package is Optional.Present) {
      writer.name("is_superadmin_package")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_superadmin_package)
    }
    if (value.is_default_package is Optional.Present) {
      writer.name("is_default_package")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_default_package)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_active)
    }
    if (value.active_duration is Optional.Present) {
      writer.name("active_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.active_duration)
    }
    if (value.discount is Optional.Present) {
      writer.name("discount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.discount)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    // Despite the _list suffix, this key takes a single MenuPackageDetailsWhereInput object rather
    // than a JSON array, because there is no list() step in its chain.
    if (value.menu_package_details_menu_package_id_list is Optional.Present) {
      writer.name("menu_package_details_menu_package_id_list")
      MenuPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters,
          value.menu_package_details_menu_package_id_list)
    }
    if (value.school_dashboard_menu_items_package_id_list is Optional.Present) {
      writer.name("school_dashboard_menu_items_package_id_list")
      SchoolDashboardMenuItemsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_dashboard_menu_items_package_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() turns _and into a JSON array in which each element is encoded by a recursive call
      // into this adapter. A null element or a null list is written as JSON null.
      MenuPackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      MenuPackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not wraps one nested filter, not a list, so its chain lacks the list() layer used by _and
      // and _or.
      MenuPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
