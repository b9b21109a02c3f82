/*
 * Converts the allNewsCategoriesList object of AllNewsCategoryQuery to and from JSON. It holds a
 * count and a list of Data1 rows, and each row is handled by the Data1 adapter wrapped in obj()
 * and list(). The Data adapter calls this adapter through obj(), which opens and closes the
 * surrounding JSON object.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.AllNewsCategoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AllNewsCategoryQuery_ResponseAdapter_AllNewsCategoriesList : Adapter<AllNewsCategoryQuery.AllNewsCategoriesList> {
  /**
   * selectName returns a position in this list, so 0 means count and 1 means data. Reordering the
   * list changes which branch runs.
   */
  private val RESPONSE_NAMES: List<String> = listOf("count", "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllNewsCategoryQuery.AllNewsCategoriesList {
    var count: Int? = null
    var data: List<AllNewsCategoryQuery.Data1>? = null
    // Fields are accepted in any order. Any result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> data = AllNewsCategoryQuery_ResponseAdapter_Data1.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are non-null in the model, so a reply missing count or data throws
    // NullPointerException here.
    return AllNewsCategoryQuery.AllNewsCategoriesList(
      count = count!!,
      data = data!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllNewsCategoryQuery.AllNewsCategoriesList
  ) {
    // The fields are always written in the order count, then data, with no begin or end object
    // calls; the obj() wrapper supplies those.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("data")
    AllNewsCategoryQuery_ResponseAdapter_Data1.obj().list().toJson(writer,
        customScalarAdapters, value.data)
  }
}
