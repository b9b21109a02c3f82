/*
 * Converts the reading-progress query data to and from objects along the path Data →
 * AllBookReadingProgressList → list of Data1 → Book_id_data. Each Data1 row carries ids, page
 * counts, optional platform_info and epub_read_locator, and a required nested Book_id_data. That
 * nested object holds the title and an optional file extension. Every fromJson gathers fields into
 * nullable locals by the index selectName returns, stops at the first index outside its
 * RESPONSE_NAMES, and then builds the object. Every toJson writes the same keys back in list
 * order.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetBookReadingProgressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads the reading-progress rows, each with its book's title and file type.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object GetBookReadingProgressQuery_ResponseAdapter {
  object Data : Adapter<GetBookReadingProgressQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("allBookReadingProgressList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBookReadingProgressQuery.Data {
      var allBookReadingProgressList: GetBookReadingProgressQuery.AllBookReadingProgressList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for allBookReadingProgressList is not accepted, because obj() is not
          // wrapped in nullable().
          0 -> allBookReadingProgressList = AllBookReadingProgressList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBookReadingProgressQuery.Data(
        allBookReadingProgressList = allBookReadingProgressList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBookReadingProgressQuery.Data,
    ) {
      writer.name("allBookReadingProgressList")
      // Writes the nested object, including its braces, through obj().
      AllBookReadingProgressList.obj().toJson(writer, customScalarAdapters, value.allBookReadingProgressList)
    }
  }

  object AllBookReadingProgressList : Adapter<GetBookReadingProgressQuery.AllBookReadingProgressList> {
    private val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBookReadingProgressQuery.AllBookReadingProgressList {
      var data: List<GetBookReadingProgressQuery.Data1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Rows are objects, never null entries; an empty array gives an empty list.
          0 -> data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBookReadingProgressQuery.AllBookReadingProgressList(
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBookReadingProgressQuery.AllBookReadingProgressList,
    ) {
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  object Data1 : Adapter<GetBookReadingProgressQuery.Data1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "book_id",
      "user_id",
      "total_page",
      "last_page",
      "platform_info",
      "book_id_data",
      "epub_read_locator"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBookReadingProgressQuery.Data1 {
      // The eight locals match the eight names above by position. Adding a field means adding, in
      // step, a name, a local, a when branch, a constructor argument and a toJson pair.
      var id: Any? = null
      var book_id: Any? = null
      var user_id: Any? = null
      var total_page: Int? = null
      var last_page: Int? = null
      var platform_info: String? = null
      var book_id_data: GetBookReadingProgressQuery.Book_id_data? = null
      var epub_read_locator: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> book_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> user_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Both page counts are read with IntAdapter and passed through unchanged.
          3 -> total_page = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> last_page = IntAdapter.fromJson(reader, customScalarAdapters)
          // platform_info and epub_read_locator accept JSON null and are passed on without !!, so
          // they stay null when null or absent.
          5 -> platform_info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // book_id_data is a nested object read by Book_id_data's own loop. It must be present
          // even though its file extension may be null.
          6 -> book_id_data = Book_id_data.obj().fromJson(reader, customScalarAdapters)
          7 -> epub_read_locator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: the row
      // {"id":"p1","book_id":"b1","user_id":"u1","total_page":200,"last_page":35,"book_id_data":{"catalog_title":"T"}}
      // builds a Data1 with total_page=200, last_page=35, platform_info=null and
      // epub_read_locator=null, plus catalog_file_ext=null in its Book_id_data.
      return GetBookReadingProgressQuery.Data1(
        id = id!!,
        book_id = book_id!!,
        user_id = user_id!!,
        total_page = total_page!!,
        last_page = last_page!!,
        platform_info = platform_info,
        book_id_data = book_id_data!!,
        epub_read_locator = epub_read_locator
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBookReadingProgressQuery.Data1,
    ) {
      // Writes keys in RESPONSE_NAMES order, although fromJson accepts them in any order.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("book_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.book_id)
      writer.name("user_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("total_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_page)
      writer.name("last_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.last_page)
      writer.name("platform_info")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform_info)
      writer.name("book_id_data")
      // Writes the nested object with its braces through obj(), matching how fromJson read it.
      Book_id_data.obj().toJson(writer, customScalarAdapters, value.book_id_data)
      writer.name("epub_read_locator")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epub_read_locator)
    }
  }

  object Book_id_data : Adapter<GetBookReadingProgressQuery.Book_id_data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "catalog_title",
      "catalog_file_ext"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBookReadingProgressQuery.Book_id_data {
      var catalog_title: String? = null
      var catalog_file_ext: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // catalog_title must be a non-null string; catalog_file_ext may be null or absent.
          0 -> catalog_title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> catalog_file_ext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBookReadingProgressQuery.Book_id_data(
        catalog_title = catalog_title!!,
        catalog_file_ext = catalog_file_ext
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBookReadingProgressQuery.Book_id_data,
    ) {
      // catalog_file_ext is written as JSON null when absent rather than omitted.
      writer.name("catalog_title")
      StringAdapter.toJson(writer, customScalarAdapters, value.catalog_title)
      writer.name("catalog_file_ext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.catalog_file_ext)
    }
  }
}
