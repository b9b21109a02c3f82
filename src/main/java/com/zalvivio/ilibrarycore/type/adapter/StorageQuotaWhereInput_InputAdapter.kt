/*
 * Serializes a StorageQuotaWhereInput filter into the JSON of a GraphQL variable and rejects
 * parsing, since the type is input only. toJson checks each field in a fixed order and writes a
 * key only for Optional.Present values, so unset fields drop out of the request while
 * Present(null) sends an explicit null. Scalar columns go through comparison adapters, and the
 * *_data fields nest whole filters for schools, users and storage packages. _and, _or and _not
 * recurse into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.StorageQuotaWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object StorageQuotaWhereInput_InputAdapter : Adapter<StorageQuotaWhereInput> {
  /**
   * Always throws IllegalStateException, because this input type has no reading path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorageQuotaWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits field pairs only, with no beginObject or endObject, so the caller must supply the
   * enclosing object; for nested uses the obj() wrapper does this.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorageQuotaWhereInput,
  ) {
    // For example, a value with only school_id = Present(cmp) writes a single "school_id" key
    // holding cmp as an object; every other field stays Absent and is skipped.
    if (value.id is Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.id as
          Present))
    }
    if (value.created_at is Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_at as
          Present))
    }
    if (value.updated_at is Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.updated_at as
          Present))
    }
    if (value.school_id is Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.school_id as
          Present))
    }
    // quota uses the float comparison adapter, while active_duration below uses the integer one.
    if (value.quota is Present) {
      writer.name("quota")
      FloatComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.quota as Present))
    }
    if (value.active_duration is Present) {
      writer.name("active_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.active_duration
          as Present))
    }
    // activated_at and deactivated_at use the same date-time comparison adapter as the created,
    // updated and deleted timestamps.
    if (value.activated_at is Present) {
      writer.name("activated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.activated_at
          as Present))
    }
    if (value.deactivated_at is Present) {
      writer.name("deactivated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.deactivated_at
          as Present))
    }
    if (value.description is Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.description
          as Present))
    }
    if (value.deleted_at is Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.deleted_at
          as Present))
    }
    if (value.created_by is Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_by
          as Present))
    }
    if (value.updated_by is Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.updated_by
          as Present))
    }
    if (value.storage_package_id is Present) {
      writer.name("storage_package_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.storage_package_id
          as Present))
    }
    // school_id_data goes to the schools filter adapter, so a condition on the linked school is
    // written as a nested object rather than a comparison.
    if (value.school_id_data is Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.school_id_data
          as Present))
    }
    if (value.created_by_data is Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_by_data
          as Present))
    }
    if (value.updated_by_data is Present) {
      writer.name("updated_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.updated_by_data
          as Present))
    }
    // Calls the storage packages adapter, which can call back into this one through
    // storage_quota_storage_package_id_list, so the two filters can nest inside each other to
    // whatever depth the caller built.
    if (value.storage_package_id_data is Present) {
      writer.name("storage_package_id_data")
      StoragePackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.storage_package_id_data as Present))
    }
    if (value._and is Present) {
      writer.name("_and")
      // Both the list and its elements may be null: Present(listOf(null)) writes "_and": [null],
      // and Present(null) writes "_and": null.
      StorageQuotaWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, (value._and as Present))
    }
    if (value._or is Present) {
      writer.name("_or")
      StorageQuotaWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, (value._or as Present))
    }
    // _not wraps one filter of this same type and is written as an object or null, never as a
    // list.
    if (value._not is Present) {
      writer.name("_not")
      StorageQuotaWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value._not as Present))
    }
  }
}
