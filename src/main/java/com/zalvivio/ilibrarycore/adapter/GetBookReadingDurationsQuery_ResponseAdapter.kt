/*
 * Converts the getBookReadingDurations query data, three levels deep, to and from objects. Data
 * holds allBookReadingDurationsList, which holds a data array whose rows Data1 turns into book_id,
 * duration, user_id and page. Each fromJson reads keys through selectName and assigns the field at
 * the returned index. It leaves the loop at the first index outside RESPONSE_NAMES and then builds
 * the object. Each toJson writes the same fields in the same order.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetBookReadingDurationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads the reading-duration rows of the getBookReadingDurations response.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object GetBookReadingDurationsQuery_ResponseAdapter {
  object Data : Adapter<GetBookReadingDurationsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("allBookReadingDurationsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBookReadingDurationsQuery.Data {
      var allBookReadingDurationsList: GetBookReadingDurationsQuery.AllBookReadingDurationsList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around AllBookReadingDurationsList's own field
          // loop; because there is no nullable() wrapper, a JSON null here is not read as null.
          0 -> allBookReadingDurationsList = AllBookReadingDurationsList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBookReadingDurationsQuery.Data(
        allBookReadingDurationsList = allBookReadingDurationsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBookReadingDurationsQuery.Data,
    ) {
      writer.name("allBookReadingDurationsList")
      // obj() writes the braces of the nested object around AllBookReadingDurationsList's single
      // data field.
      AllBookReadingDurationsList.obj().toJson(writer, customScalarAdapters, value.allBookReadingDurationsList)
    }
  }

  object AllBookReadingDurationsList : Adapter<GetBookReadingDurationsQuery.AllBookReadingDurationsList> {
    private val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBookReadingDurationsQuery.AllBookReadingDurationsList {
      var data: List<GetBookReadingDurationsQuery.Data1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Rows are not wrapped in nullable(), so each element of data must be an object. An
          // empty array gives an empty list, which still passes the data!! check.
          0 -> data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBookReadingDurationsQuery.AllBookReadingDurationsList(
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBookReadingDurationsQuery.AllBookReadingDurationsList,
    ) {
      writer.name("data")
      // Writes the rows as a JSON array, each one through Data1 wrapped in obj().
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  object Data1 : Adapter<GetBookReadingDurationsQuery.Data1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "book_id",
      "duration",
      "user_id",
      "page"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBookReadingDurationsQuery.Data1 {
      var book_id: Any? = null
      // duration and page come from IntAdapter, which expects an integer value rather than null.
      var duration: Int? = null
      var user_id: Any? = null
      var page: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> book_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Example: {"book_id":"b1","duration":120,"user_id":"u1","page":4} gives
          // Data1(book_id="b1", duration=120, user_id="u1", page=4); dropping page makes page!!
          // throw.
          1 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> user_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBookReadingDurationsQuery.Data1(
        book_id = book_id!!,
        duration = duration!!,
        user_id = user_id!!,
        page = page!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBookReadingDurationsQuery.Data1,
    ) {
      // Writes keys in RESPONSE_NAMES order; the enclosing braces come from the obj() wrapper used
      // by AllBookReadingDurationsList.
      writer.name("book_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.book_id)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("user_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)
    }
  }
}
