/*
 * Counts the unread notifications addressed to one recipient through a GraphQL query. The optional
 * `id` variable is matched against recipient_id, while the is_read filter is fixed to false in the
 * query text. serializeVariables hands this instance to the variables adapter to write the request
 * variables. The response adapter from adapter() parses the reply into Data, where the aggregate
 * aliased as notification carries the count.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.GetNotificationCountQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.GetNotificationCountQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetNotificationCountQuery(
  val id: Optional<Any?> = Optional.Absent
) : Query<GetNotificationCountQuery.Data> {
  override fun id(): String = "a1e5144e3b1d6086641f4045d34bb7924be2a78f29a7cc78df7c4747a6b0a074"

  override fun name(): String = "GetNotificationCount"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Root of the response is a field named "data" of GraphQL type Query. Its child fields come from
   * the parsed response, not from this builder.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetNotificationCountQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetNotificationCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val notification: GetNotificationCountQuery.Notification
  ) : Query.Data

  data class Notification(
    val count: Int
  )

  companion object {
    /**
     * Rebuilt on each access. ${'$'} puts a literal dollar sign in the string, so $id reaches the
     * server as a GraphQL variable instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetNotificationCount(${'$'}id: UUID) { notification: aggregateNotifications(where: { is_read: { _eq: false }  recipient_id: { _eq: ${'$'}id }  } ) { count(columns: [id]) } }"
  }
}
