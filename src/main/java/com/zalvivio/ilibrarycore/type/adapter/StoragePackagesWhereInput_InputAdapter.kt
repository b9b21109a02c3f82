/*
 * Serializes a StoragePackagesWhereInput filter into GraphQL variable JSON for the Apollo runtime
 * and refuses to read one back, since the type only appears as input. toJson checks the fields in
 * a fixed order and writes a key only when the field is an Optional.Present: an Absent field
 * leaves no trace, while Present(null) writes an explicit null. Each field goes to the adapter for
 * its own filter type. _and, _or and _not recurse into this same adapter, so nested filters are
 * written depth first.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.StoragePackagesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object StoragePackagesWhereInput_InputAdapter : Adapter<StoragePackagesWhereInput> {
  /**
   * Always throws IllegalStateException, because the adapter only writes; any attempt to parse
   * this type from a response fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoragePackagesWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must already
   * be inside a JSON object; nested uses get their braces from the obj() wrapper. Keys come out in
   * the order of the checks below, not the order the fields were set.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoragePackagesWhereInput,
  ) {
    // Every field follows this pattern: check Present, write the key, then write the unwrapped
    // value. present() unwraps the Present, nullable() turns a null payload into JSON null, and
    // obj() adds the braces. For example, id = Present(null) writes "id": null, and id = Absent
    // writes nothing.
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
    if (value.package_name is Present) {
      writer.name("package_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.package_name as
          Present))
    }
    // quota goes through the float comparison adapter, unlike duration, price and the discount
    // fields, which use the integer one.
    if (value.quota is Present) {
      writer.name("quota")
      FloatComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.quota as Present))
    }
    if (value.duration is Present) {
      writer.name("duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.duration as
          Present))
    }
    if (value.price is Present) {
      writer.name("price")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.price as
          Present))
    }
    if (value.discount_percentage is Present) {
      writer.name("discount_percentage")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.discount_percentage
          as Present))
    }
    if (value.discount_amount is Present) {
      writer.name("discount_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.discount_amount
          as Present))
    }
    if (value.description is Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.description as
          Present))
    }
    if (value.created_by is Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_by as
          Present))
    }
    if (value.updated_by is Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.updated_by as
          Present))
    }
    if (value.is_default is Present) {
      writer.name("is_default")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.is_default
          as Present))
    }
    if (value.is_active is Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.is_active
          as Present))
    }
    if (value.deleted_at is Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.deleted_at
          as Present))
    }
    // created_by_data and updated_by_data nest a whole users filter rather than a comparison, so a
    // condition on the related user is written as a nested object.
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
    // Hands off to the quota adapter, whose storage_package_id_data field calls back into this
    // one; the nesting is only as deep as the value the caller built.
    if (value.storage_quota_storage_package_id_list is Present) {
      writer.name("storage_quota_storage_package_id_list")
      StorageQuotaWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.storage_quota_storage_package_id_list as Present))
    }
    if (value._and is Present) {
      writer.name("_and")
      // Both the list and each element are nullable: Present(listOf(a, null)) writes "_and":
      // [{...}, null], and Present(null) writes "_and": null.
      StoragePackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, (value._and as Present))
    }
    if (value._or is Present) {
      writer.name("_or")
      StoragePackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, (value._or as Present))
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not holds a single nested filter, not a list, so it is written as one object or null.
      StoragePackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value._not as Present))
    }
  }
}
