/*
 * Turns the JSON response of CategoriesMccpQuery into its Kotlin result objects and back, through
 * the Apollo Adapter interface. Data reads the single allCategoriesMccpList field and hands it to
 * AllCategoriesMccpList. That adapter reads a list of Data1 entries plus a count, and Data1 reads
 * each entry's id and category_name. Each nested adapter is wrapped with obj(), which opens and
 * closes the JSON object around the field reads, so fromJson and toJson here only handle the keys
 * inside it.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.CategoriesMccpQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CategoriesMccpQuery_ResponseAdapter {
  object AllCategoriesMccpList : Adapter<CategoriesMccpQuery.AllCategoriesMccpList> {
    /**
     * Order matters: selectName returns the position of a key in this list, so index 0 means data
     * and 1 means count.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "data",
      "count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMccpQuery.AllCategoriesMccpList {
      var data: List<CategoriesMccpQuery.Data1>? = null
      var count: Int? = null
      // Keys may arrive in either order; any result other than 0 or 1 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> data =
              Data1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacked data or count, that variable stays null and !! throws a
      // NullPointerException instead of building a partial result.
      return CategoriesMccpQuery.AllCategoriesMccpList(
        data = data!!,
        count = count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoriesMccpQuery.AllCategoriesMccpList,
    ) {
      writer.name("data")
      // Neither the list nor its elements are nullable here, so every entry is written through
      // Data1 as a full object.
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Data : Adapter<CategoriesMccpQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "allCategoriesMccpList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMccpQuery.Data {
      var allCategoriesMccpList: CategoriesMccpQuery.AllCategoriesMccpList? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allCategoriesMccpList = AllCategoriesMccpList.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CategoriesMccpQuery.Data(
        allCategoriesMccpList = allCategoriesMccpList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoriesMccpQuery.Data,
    ) {
      writer.name("allCategoriesMccpList")
      AllCategoriesMccpList.obj().toJson(writer, customScalarAdapters,
          value.allCategoriesMccpList)
    }
  }

  object Data1 : Adapter<CategoriesMccpQuery.Data1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "category_name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoriesMccpQuery.Data1 {
      // id is kept as Any because AnyAdapter reads whatever JSON value the server sends, such as a
      // number or a string, without converting it.
      var id: Any? = null
      var category_name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> category_name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoriesMccpQuery.Data1(
        id = id!!,
        category_name = category_name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategoriesMccpQuery.Data1,
    ) {
      // Keys are written in the same order that RESPONSE_NAMES lists them.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("category_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.category_name)
    }
  }
}
