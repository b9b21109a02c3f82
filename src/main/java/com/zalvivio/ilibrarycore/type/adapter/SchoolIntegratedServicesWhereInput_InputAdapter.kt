/*
 * Turns a SchoolIntegratedServicesWhereInput into the body of a JSON object for a GraphQL request,
 * writing a key only for each field the caller set. toJson visits the Optional fields in a fixed
 * order. For each set field it writes the name and then passes the value to an adapter chain built
 * for that field's type. Comparison-input adapters handle the id, date, text and flag fields,
 * other where-input adapters handle the *_data fields, and this same object handles _and, _or and
 * _not. Reading is not supported, so data only flows from the model to the writer.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolIntegratedServicesWhereInput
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
 * A stateless singleton, so the recursive _and, _or and _not fields can refer back to this same
 * object.
 */
public object SchoolIntegratedServicesWhereInput_InputAdapter :
    Adapter<SchoolIntegratedServicesWhereInput> {
  /**
   * Always throws IllegalStateException, so this type can be written but never parsed; any attempt
   * to read it from a response fails here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolIntegratedServicesWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only keys and values; the surrounding braces come from the obj() wrapper the caller
   * applies, so the writer must already be inside an open object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolIntegratedServicesWhereInput,
  ) {
    // Optional.Absent fields are skipped, so their keys are left out of the JSON, while
    // Present(null) still writes the key with a JSON null via nullable(); e.g. id = Present(x)
    // with everything else Absent yields just {"id": {...}}.
    if (value.id is Optional.Present) {
      // The name must be written before its value, otherwise the writer has no key for the value
      // that follows.
      writer.name("id")
      // present() unwraps the Optional, nullable() lets a null through as JSON null, and obj()
      // opens and closes the nested object around the comparison input.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)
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
    if (value.service_name is Optional.Present) {
      writer.name("service_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.service_name)
    }
    if (value.service_description is Optional.Present) {
      writer.name("service_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.service_description)
    }
    if (value.thumbnail_file_id is Optional.Present) {
      writer.name("thumbnail_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.thumbnail_file_id)
    }
    if (value.service_link is Optional.Present) {
      writer.name("service_link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.service_link)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_active)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id)
    }
    // The *_data fields nest a where input of another type, written recursively by that type's own
    // adapter.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id_data)
    }
    if (value.thumbnail_file_id_data is Optional.Present) {
      writer.name("thumbnail_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.thumbnail_file_id_data)
    }
    // A nullable list of nullable elements: list() writes a JSON array and each element recurses
    // into this adapter, so Present(listOf(a, null)) becomes [{...}, null].
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolIntegratedServicesWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolIntegratedServicesWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // Unlike _and and _or, _not holds one nested object rather than a list, so it recurses exactly
    // once.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolIntegratedServicesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
