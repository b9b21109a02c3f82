/*
 * Serializes a status filter into the JSON of a GraphQL request, including only fields wrapped in
 * Optional.Present. toJson writes name/value pairs into an object that the caller, usually through
 * obj(), has already opened. Scalar columns go through the Int, String, UUID or DateTime
 * comparison adapters, and the catalog relation goes through its own filter adapter. The _and, _or
 * and _not entries recurse into this adapter, so conditions combine into trees of any depth.
 * Parsing is not supported.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.StatusMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object StatusMccpWhereInput_InputAdapter : Adapter<StatusMccpWhereInput> {
  /**
   * Reading fails at once with IllegalStateException, because this input type only ever flows
   * outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusMccpWhereInput  = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatusMccpWhereInput,
  ) {
    // The order of these checks fixes the key order in the output; an Absent field writes nothing,
    // and Present(null) writes the key with null.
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
    if (value.status_code is Optional.Present) {
      writer.name("status_code")
      // Numeric columns such as status_code and status_order use the Int comparison adapter, while
      // text columns use the String one.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status_code)
    }
    if (value.status_name is Optional.Present) {
      writer.name("status_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status_name)
    }
    if (value.status_process_name is Optional.Present) {
      writer.name("status_process_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status_process_name)
    }
    if (value.status_color is Optional.Present) {
      writer.name("status_color")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status_color)
    }
    if (value.status_order is Optional.Present) {
      writer.name("status_order")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status_order)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      // deleted_at is filtered like the other timestamps, so a caller can match rows by their
      // deletion time through a DateTime comparison.
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    if (value.catalogs_mccp_catalog_status_list is Optional.Present) {
      writer.name("catalogs_mccp_catalog_status_list")
      // This field is written as one nested catalog filter object; no list() is applied here.
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalogs_mccp_catalog_status_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Every element of _and or _or is itself a full status filter serialized by this same
      // object, and null entries are allowed.
      StatusMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      StatusMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not wraps exactly one nested filter, written as a single object.
      StatusMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
