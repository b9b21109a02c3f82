/*
 * Defines a GraphQL query that lists reading durations, filtered by where and capped by limit.
 * Both variables are optional and are written by serializeVariables() when the request is built.
 * The reply is decoded through adapter() into Data, which nests AllBookReadingDurationsList and
 * then a list of Data1 rows, one per record.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.GetBookReadingDurationsQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.GetBookReadingDurationsQuery_VariablesAdapter
import com.zalvivio.ilibrarycore.type.BookReadingDurationsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetBookReadingDurationsQuery(
  val where: Optional<BookReadingDurationsWhereInput?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent
) : Query<GetBookReadingDurationsQuery.Data> {
  override fun adapter(): Adapter<Data> = GetBookReadingDurationsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetBookReadingDurationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  data class Data(
    val allBookReadingDurationsList: AllBookReadingDurationsList
  ) : Query.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query getBookReadingDurations(\$where: BookReadingDurationsWhereInput, \$limit: Int) { allBookReadingDurationsList(where: \$where, limit: \$limit) { data { book_id duration user_id page } } }"

    const val OPERATION_ID: String =
        "5b1e513c99e3fa38f1092b1a313fc6f872e7c964c5eb726843c3e532dfc0d9fb"

    const val OPERATION_NAME: String = "getBookReadingDurations"
  }

  /**
   * Wrapper matching the data object in the reply, holding the row list.
   */
  data class AllBookReadingDurationsList(
    val data: List<Data1>
  )

  data class Data1(
    val book_id: Any,
    val duration: Int,
    val user_id: Any,
    val page: Int
  )
}
