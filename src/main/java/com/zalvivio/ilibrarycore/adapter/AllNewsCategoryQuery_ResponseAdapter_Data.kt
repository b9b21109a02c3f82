/*
 * Converts the root Data of AllNewsCategoryQuery to and from JSON. It reads and writes its single
 * field, allNewsCategoriesList, by handing the nested object to the AllNewsCategoriesList adapter
 * wrapped in obj().
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.AllNewsCategoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AllNewsCategoryQuery_ResponseAdapter_Data : Adapter<AllNewsCategoryQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("allNewsCategoriesList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllNewsCategoryQuery.Data {
    var allNewsCategoriesList: AllNewsCategoryQuery.AllNewsCategoriesList? = null
    // Only index 0 is handled, and any other result from selectName stops the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allNewsCategoriesList =
            AllNewsCategoryQuery_ResponseAdapter_AllNewsCategoriesList.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the reply had no allNewsCategoriesList field, !! throws NullPointerException.
    return AllNewsCategoryQuery.Data(
      allNewsCategoriesList = allNewsCategoriesList!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllNewsCategoryQuery.Data
  ) {
    // The name is written first, then the nested object, which obj() encloses in braces.
    writer.name("allNewsCategoriesList")
    AllNewsCategoryQuery_ResponseAdapter_AllNewsCategoriesList.obj().toJson(writer,
        customScalarAdapters, value.allNewsCategoriesList)
  }
}
