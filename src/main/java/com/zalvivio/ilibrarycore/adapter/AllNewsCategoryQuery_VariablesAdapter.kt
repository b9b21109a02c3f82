/*
 * Writes the variables of AllNewsCategoryQuery (limit, offset and filter) into the request JSON.
 * Each one is written only when it is Optional.Present, so an Absent variable is left out
 * entirely, while Present(null) is sent as an explicit null. Variables are never read back, so
 * fromJson always throws.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.AllNewsCategoryQuery
import com.zalvivio.ilibrarycore.type.adapter.NewsCategoriesWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object AllNewsCategoryQuery_VariablesAdapter : Adapter<AllNewsCategoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllNewsCategoryQuery {
    // This throws on every call, whatever the input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllNewsCategoryQuery
  ) {
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Present value, and NullableIntAdapter then writes either the number
      // or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }

    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.offset)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      // nullable() allows Present(null) to be written as null. obj() encloses the filter input
      // object in braces.
      NewsCategoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
  }
}
