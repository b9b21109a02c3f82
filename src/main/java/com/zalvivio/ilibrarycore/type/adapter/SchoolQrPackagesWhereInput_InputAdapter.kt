/*
 * Serializes a SchoolQrPackagesWhereInput filter into the JSON variables of an Apollo request.
 * Only fields whose Optional is Present get a key; Absent fields are left out, so the server
 * treats them as unset. Each field goes through an obj().nullable().present() chain, which unwraps
 * the Present value and writes either JSON null or a nested object. The _and, _or and _not keys
 * reuse this same adapter recursively, so boolean filter trees can nest to any depth. Reading is
 * not supported, because this type only travels from client to server.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolQrPackagesWhereInput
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
 * A stateless singleton, so one instance serves every call, including its own recursive _and, _or
 * and _not entries.
 */
object SchoolQrPackagesWhereInput_InputAdapter : Adapter<SchoolQrPackagesWhereInput> {
  /**
   * Always throws an IllegalStateException through error(). An input filter is never expected in a
   * response, so any attempt to read one fails fast instead of returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolQrPackagesWhereInput = error("Input type used in output position")

  /**
   * Writes only name/value pairs, because the obj() wrapper around this adapter opens and closes
   * the braces. The recursive calls below rely on the same wrapper. Keys appear in the output in
   * the order of these checks.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolQrPackagesWhereInput,
  ) {
    // writer.name must come before the value write. Example: id = Present(cmp) with every other
    // field Absent yields {"id": {...}}.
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

    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }

    if (value.qr_package_id is Optional.Present) {
      writer.name("qr_package_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.qr_package_id)
    }

    if (value.activated_at is Optional.Present) {
      writer.name("activated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.activated_at)
    }

    if (value.deactivated_at is Optional.Present) {
      writer.name("deactivated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deactivated_at)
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

    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by)
    }

    if (value.updated_by is Optional.Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_by)
    }

    // quota and active_duration take integer comparisons. A Present(null) here writes "quota":
    // null instead of dropping the key.
    if (value.quota is Optional.Present) {
      writer.name("quota")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quota)
    }

    if (value.active_duration is Optional.Present) {
      writer.name("active_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.active_duration)
    }

    // The *_data keys filter through the related record's own where input, so they nest a whole
    // filter object instead of a comparison.
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by_data)
    }

    if (value.qr_package_id_data is Optional.Present) {
      writer.name("qr_package_id_data")
      QrPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.qr_package_id_data)
    }

    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }

    if (value.updated_by_data is Optional.Present) {
      writer.name("updated_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_by_data)
    }

    // _and and _or take a nullable list of nullable filters. Present(listOf(a, null)) writes
    // "_and": [{...}, null], and each non-null element re-enters this toJson.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolQrPackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolQrPackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // _not holds one filter, not a list, so it is written as a single nested object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolQrPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
