/*
 * Encodes an epustaka blacklist filter as JSON for a GraphQL request and cannot decode one. toJson
 * visits the fields in a fixed order and writes a key and value only for those holding
 * Optional.Present, so unset fields never appear. Scalar columns go through UUID or date-time
 * comparison adapters, and relation fields go through the where-input adapters of the related
 * types. The _and, _or and _not fields recurse into this adapter. The surrounding braces come from
 * the caller or an enclosing obj() wrapper, since toJson writes only the members.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.EpustakaBlacklistWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object EpustakaBlacklistWhereInput_InputAdapter : Adapter<EpustakaBlacklistWhereInput> {
  /**
   * Always throws, because this type is only sent in requests and never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EpustakaBlacklistWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EpustakaBlacklistWhereInput
  ) {
    // A field set to Present(null) still emits its key with a JSON null, which differs from
    // leaving it Absent and omitting the key.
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
    if (value.epustaka_id is Optional.Present) {
      writer.name("epustaka_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_id)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.epustaka_id_data is Optional.Present) {
      writer.name("epustaka_id_data")
      // The epustaka_id_data and school_id_data fields filter on related records, and obj() makes
      // each related filter appear as a nested JSON object under its key.
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or accept a nullable list of nullable entries, and this same adapter encodes
      // each non-null entry; a two-entry list gives "_and":[{...},{...}].
      EpustakaBlacklistWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      EpustakaBlacklistWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      EpustakaBlacklistWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
