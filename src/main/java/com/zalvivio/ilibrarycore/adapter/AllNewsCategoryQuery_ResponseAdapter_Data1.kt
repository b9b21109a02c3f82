/*
 * Converts one news category row, made of id and category_name, to and from JSON. It is applied to
 * each element of the data list through list() in the AllNewsCategoriesList adapter.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.AllNewsCategoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AllNewsCategoryQuery_ResponseAdapter_Data1 : Adapter<AllNewsCategoryQuery.Data1> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "category_name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllNewsCategoryQuery.Data1 {
    var id: Any? = null
    var category_name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter accepts any JSON value, so the Kotlin type of id follows what the server
        // sent.
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null, or a missing field, leaves category_name null.
        1 -> category_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is required, so if it is absent !! throws NullPointerException.
    return AllNewsCategoryQuery.Data1(
      id = id!!,
      category_name = category_name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllNewsCategoryQuery.Data1
  ) {
    writer.name("id")
    // A null category_name is written as an explicit JSON null, not omitted.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("category_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.category_name)
  }
}
