/*
 * Writes the variables of a CategoriesMccpQuery as JSON for the request; it only serializes, so
 * fromJson always throws.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.CategoriesMccpQuery
import com.zalvivio.ilibrarycore.type.adapter.CategoriesMccpWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CategoriesMccpQuery_VariablesAdapter : Adapter<CategoriesMccpQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategoriesMccpQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CategoriesMccpQuery,
  ) {
    // Only Present optionals are written: an Absent limit leaves the key out entirely,
    // Present(null) writes "limit": null, and Present(20) writes "limit": 20.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where is a nested input object that may itself be null; obj() writes its braces, and
      // nullable() lets a Present(null) come out as a JSON null.
      CategoriesMccpWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
