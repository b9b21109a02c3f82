/*
 * Converts the JSON response of CategoriesMultimediaQuery into its Kotlin result objects and back
 * through the Apollo Adapter interface. Data reads the single allSchoolMultimediaCategoriesList
 * field and passes it to AllSchoolMultimediaCategoriesList. That adapter reads a list of Data1
 * entries and a count, and Data1 reads each entry's id and category_name. Unlike the list in
 * CategoriesMccpQuery, entries here may be null. obj() wraps each nested adapter so that it begins
 * and ends the JSON object, leaving fromJson and toJson to handle only the keys inside.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.CategoriesMultimediaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoriesMultimediaQuery_ResponseAdapter {
  object AllSchoolMultimediaCategoriesList : Adapter<CategoriesMultimediaQuery.AllSchoolMultimediaCategoriesList> {
    /**
     * selectName returns a key's index in this list, so the when branches below depend on data
     * staying at 0 and count at 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "data",
      "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMultimediaQuery.AllSchoolMultimediaCategoriesList {
      var data: List<CategoriesMultimediaQuery.Data1?>? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits inside list(), so a null element is kept as null: [{...}, null] yields
          // two entries, the second one null, while the list itself must still be present.
          0 -> data =
              Data1.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing data or count leaves its variable null, and !! then throws a
      // NullPointerException rather than returning an incomplete result.
      return CategoriesMultimediaQuery.AllSchoolMultimediaCategoriesList(
        data = data!!,
        count = count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoriesMultimediaQuery.AllSchoolMultimediaCategoriesList,
    ) {
      writer.name("data")
      Data1.obj().nullable().list().toJson(writer, customScalarAdapters, value.data)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Data : Adapter<CategoriesMultimediaQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "allSchoolMultimediaCategoriesList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMultimediaQuery.Data {
      var allSchoolMultimediaCategoriesList: CategoriesMultimediaQuery.AllSchoolMultimediaCategoriesList? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allSchoolMultimediaCategoriesList = AllSchoolMultimediaCategoriesList.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CategoriesMultimediaQuery.Data(
        allSchoolMultimediaCategoriesList = allSchoolMultimediaCategoriesList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoriesMultimediaQuery.Data,
    ) {
      writer.name("allSchoolMultimediaCategoriesList")
      AllSchoolMultimediaCategoriesList.obj().toJson(writer, customScalarAdapters,
          value.allSchoolMultimediaCategoriesList)
    }
  }

  object Data1 : Adapter<CategoriesMultimediaQuery.Data1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "category_name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMultimediaQuery.Data1 {
      // AnyAdapter reads the id as whatever JSON value arrives, so callers get an untyped Any.
      var id: Any? = null
      var category_name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> category_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoriesMultimediaQuery.Data1(
        id = id!!,
        category_name = category_name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoriesMultimediaQuery.Data1,
    ) {
      // Writes keys in RESPONSE_NAMES order; the surrounding braces come from the obj() wrapper
      // the caller uses.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("category_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.category_name)
    }
  }
}
