/*
 * Writes an epustaka catalog filter to JSON as GraphQL input and refuses to read one. toJson
 * checks the fields one at a time and emits a key and value only when the field is
 * Optional.Present. Each value is delegated to a comparison adapter chosen by the column's type:
 * UUID, Int, DateTime or Boolean. The two relation fields delegate to the where-input adapters of
 * the epustaka and catalog types. The logical fields _and, _or and _not recurse into this adapter,
 * so a filter tree is written depth-first in field order. The enclosing object's braces are
 * written by the caller or an obj() wrapper, not here.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.EpustakaCatalogsMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object EpustakaCatalogsMccpWhereInput_InputAdapter : Adapter<EpustakaCatalogsMccpWhereInput> {
  /**
   * No response ever contains this input type, so any attempt to decode it fails immediately with
   * an exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EpustakaCatalogsMccpWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EpustakaCatalogsMccpWhereInput
  ) {
    // The same guard wraps every field below: an Absent field writes nothing, while Present(null)
    // writes the key followed by null.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.epustaka_id is Optional.Present) {
      writer.name("epustaka_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_id)
    }
    if (value.catalog_id is Optional.Present) {
      writer.name("catalog_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_id)
    }
    if (value.epustaka_catalog_qty is Optional.Present) {
      writer.name("epustaka_catalog_qty")
      // Integer comparisons apply to the quantity and borrow counters, and IntComparisonInput's
      // own adapter writes whatever operators it holds inside a nested object.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_catalog_qty)
    }
    if (value.epustaka_catalog_borrow is Optional.Present) {
      writer.name("epustaka_catalog_borrow")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_catalog_borrow)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.epustaka_catalog_isprivate is Optional.Present) {
      writer.name("epustaka_catalog_isprivate")
      // A Boolean comparison applies to the private flag, with the same Present and null handling
      // as the other fields.
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_catalog_isprivate)
    }
    if (value.epustaka_id_data is Optional.Present) {
      writer.name("epustaka_id_data")
      // This field and catalog_id_data filter through related records, so each one embeds the
      // related type's full filter object under its key.
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_id_data)
    }
    if (value.catalog_id_data is Optional.Present) {
      writer.name("catalog_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // For _and and _or, each list element is a complete filter of this same type, written by a
      // recursive call, and null elements become JSON null; for example, Present(listOf(x, null))
      // gives "_and":[{...},null].
      EpustakaCatalogsMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      EpustakaCatalogsMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not wraps exactly one nested filter, whose fields are written by the same rules as the
      // outer one.
      EpustakaCatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
