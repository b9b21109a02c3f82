/*
 * Reads and writes the JSON response of GetUserHasBlockedQuery. Data holds one nested Total
 * object, and Total holds one integer count. Data.fromJson hands the "total" field to Total
 * through obj(), and Total reads "count" with IntAdapter. toJson follows the same path in the same
 * order.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetUserHasBlockedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetUserHasBlockedQuery_ResponseAdapter {
  object Data : Adapter<GetUserHasBlockedQuery.Data> {
    /**
     * A position in this list is what selectName returns, so 0 stands for the "total" field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserHasBlockedQuery.Data {
      var _total: GetUserHasBlockedQuery.Total? = null
      // The loop runs until selectName returns anything other than 0. If "total" appears twice,
      // the value read last is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = Total.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // If no "total" field was read, _total is still null and !! throws NullPointerException
      // instead of building Data.
      return GetUserHasBlockedQuery.Data(
        total = _total!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserHasBlockedQuery.Data
    ) {
      writer.name("total")
      Total.obj().toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Total : Adapter<GetUserHasBlockedQuery.Total> {
    private val RESPONSE_NAMES: List<String> = listOf("count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserHasBlockedQuery.Total {
      // A missing "count" leaves this null, and the !! below then throws, as with total above.
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetUserHasBlockedQuery.Total(
        count = _count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserHasBlockedQuery.Total
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
