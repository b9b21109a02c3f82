/*
 * Turns a QrPackagesWhereInput filter into JSON for an outgoing request and always throws when
 * asked to read one. toJson visits every field in a fixed order and writes a key and value only
 * when that field's Optional is Present. It picks the value adapter by field kind: integer,
 * boolean, UUID, DateTime and string comparisons for plain columns, and nested where-input
 * adapters for related users, package details and school packages. _and, _or and _not recurse into
 * this object, and qr_package_details_qr_package_id_list reaches
 * QrPackageDetailsWhereInput_InputAdapter, whose qr_package_id_data leads back here.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QrPackagesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object QrPackagesWhereInput_InputAdapter : Adapter<QrPackagesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QrPackagesWhereInput {
    // Decoding is rejected outright; only toJson does any work.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QrPackagesWhereInput
  ) {
    // The order of these blocks fixes the key order in the output, so a value with id and name
    // both Present writes "id" before "name", whatever order it was built in.
    if(value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if(value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }

    if(value.quota is Optional.Present) {
      writer.name("quota")
      // quota, duration, price, discount_percentage and discount_amount all share the integer
      // comparison adapter, so each nested object carries whatever fields IntComparisonInput
      // holds.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quota)
    }

    if(value.duration is Optional.Present) {
      writer.name("duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.duration)
    }

    if(value.price is Optional.Present) {
      writer.name("price")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.price)
    }

    if(value.discount_percentage is Optional.Present) {
      writer.name("discount_percentage")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.discount_percentage)
    }

    if(value.discount_amount is Optional.Present) {
      writer.name("discount_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.discount_amount)
    }

    if(value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }

    if(value.is_default is Optional.Present) {
      writer.name("is_default")
      // is_default and is_active are filtered through a boolean comparison object, not a bare true
      // or false.
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_default)
    }

    if(value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_active)
    }

    if(value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }

    if(value.updated_by is Optional.Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_by)
    }

    if(value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      // deleted_at follows the same rule as the other fields: Absent adds no key, while
      // Present(null) writes "deleted_at": null.
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
    }

    if(value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      // created_by_data and updated_by_data each nest a full users filter, written beside the
      // plain UUID comparisons in created_by and updated_by.
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by_data)
    }

    if(value.updated_by_data is Optional.Present) {
      writer.name("updated_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_by_data)
    }

    if(value.qr_package_details_qr_package_id_list is Optional.Present) {
      writer.name("qr_package_details_qr_package_id_list")
      // This key is written as a single object through obj(), not as an array, even though its
      // name ends in _list.
      QrPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.qr_package_details_qr_package_id_list)
    }

    if(value.school_qr_packages_qr_package_id_list is Optional.Present) {
      writer.name("school_qr_packages_qr_package_id_list")
      SchoolQrPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_qr_packages_qr_package_id_list)
    }

    if(value._and is Optional.Present) {
      writer.name("_and")
      // Present(listOf(a, b)) writes "_and": [{fields of a}, {fields of b}], and each element
      // passes back through this adapter's toJson inside its own braces.
      QrPackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if(value._or is Optional.Present) {
      writer.name("_or")
      QrPackagesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if(value._not is Optional.Present) {
      writer.name("_not")
      // _not wraps a single nested filter, so only one object or null follows the key.
      QrPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
