/*
 * Writes a QrPackageDetailsWhereInput filter out as JSON and refuses to decode one. toJson emits
 * only the fields whose Optional is Present, in a fixed order, each through an
 * obj().nullable().present() chain around the matching comparison adapter or relation filter
 * adapter. _and, _or and _not recurse into this object. qr_package_id_data goes to
 * QrPackagesWhereInput_InputAdapter, which can lead back here, so the nesting depth is limited
 * only by the value being written.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QrPackageDetailsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object QrPackageDetailsWhereInput_InputAdapter : Adapter<QrPackageDetailsWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QrPackageDetailsWhereInput {
    // Any attempt to read this input type from JSON fails at once with IllegalStateException,
    // before the reader is touched.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QrPackageDetailsWhereInput
  ) {
    // Each block checks for Optional.Present before writing, because present() only unwraps a
    // value that is actually present. Skipping the check would also write keys for fields the
    // caller never set.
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

    if(value.qr_package_id is Optional.Present) {
      writer.name("qr_package_id")
      // qr_package_id is a UUID comparison, while qr_package_id_data below nests a whole
      // QrPackagesWhereInput, and both can be set in the same object.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.qr_package_id)
    }

    if(value.collection_type is Optional.Present) {
      writer.name("collection_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.collection_type)
    }

    if(value.epustaka_collection_id is Optional.Present) {
      writer.name("epustaka_collection_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_collection_id)
    }

    if(value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }

    if(value.qr_name is Optional.Present) {
      writer.name("qr_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.qr_name)
    }

    if(value.qr_package_id_data is Optional.Present) {
      writer.name("qr_package_id_data")
      // The nested package filter is written through its own adapter's toJson inside braces added
      // by obj(), so its keys follow that adapter's field order, not this one's.
      QrPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.qr_package_id_data)
    }

    if(value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }

    if(value._and is Optional.Present) {
      writer.name("_and")
      // An empty list writes [], and Present(null) writes null in place of an array.
      QrPackageDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if(value._or is Optional.Present) {
      writer.name("_or")
      QrPackageDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if(value._not is Optional.Present) {
      writer.name("_not")
      // _not takes one nested filter rather than a list, so it is written as a single object or
      // null.
      QrPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
