/*
 * Counts the user-block records that match a caller-built UserBlocksWhereInput. The whole filter
 * object is sent as the single required $where variable through serializeVariables. The reply is
 * parsed by adapter() into Data, where the aggregate aliased as total holds the count. A zero
 * count means that no record matched the given filter.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.GetUserHasBlockedQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.GetUserHasBlockedQuery_VariablesAdapter
import com.zalvivio.ilibrarycore.type.UserBlocksWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetUserHasBlockedQuery(
  val where: UserBlocksWhereInput
) : Query<GetUserHasBlockedQuery.Data> {
  override fun id(): String = "b90eb23f4d47827cb9e5f1aaea415cb5291408c1f566cd43d1868651ce66c6ee"

  /**
   * Returns the same string as the operation name inside OPERATION_DOCUMENT.
   */
  override fun name(): String = "GetUserHasBlockedQuery"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun adapter(): Adapter<Data> = GetUserHasBlockedQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetUserHasBlockedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * total is the alias for aggregateUserBlocks, so the JSON key is "total", not the schema field
   * name.
   */
  data class Data(
    val total: GetUserHasBlockedQuery.Total
  ) : Query.Data

  /**
   * Non-null Int. A match-free filter gives 0, not null.
   */
  data class Total(
    val count: Int
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "query GetUserHasBlockedQuery(${'$'}where: UserBlocksWhereInput!) { total: aggregateUserBlocks(where: ${'$'}where) { count } }"
  }
}
