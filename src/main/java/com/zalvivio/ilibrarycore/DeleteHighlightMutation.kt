/*
 * Defines a GraphQL mutation that removes book highlights matching an optional filter and returns
 * a single string. Apollo sends the OPERATION_DOCUMENT text and writes where through
 * serializeVariables(). It then decodes deleteBookHighlightsByFilter into Data using the response
 * adapter.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.DeleteHighlightMutation_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.DeleteHighlightMutation_VariablesAdapter
import com.zalvivio.ilibrarycore.type.BookHighlightsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeleteHighlightMutation(
  val where: Optional<BookHighlightsWhereInput?> = Optional.Absent
) : Mutation<DeleteHighlightMutation.Data> {
  override fun adapter(): Adapter<Data> = DeleteHighlightMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Marks the schema's Mutation type as the parse root, named "data" to match the reply's
   * top-level key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteHighlightMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val deleteBookHighlightsByFilter: String
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteHighlight(\$where: BookHighlightsWhereInput) { deleteBookHighlightsByFilter(where: \$where) }"

    const val OPERATION_ID: String =
        "e1d346a0190a2598a9828b17d21a96f1bf780882159dad5ab0e52f9983dee00b"

    const val OPERATION_NAME: String = "DeleteHighlight"
  }
}
