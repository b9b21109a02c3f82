/*
 * Defines a GraphQL mutation that deletes bookmarks matching an optional filter and reads back one
 * string field. Apollo takes the request text from document(), writes the where variable through
 * serializeVariables(), and parses the reply into Data with adapter().
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.DeleteBookmarksMutation_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.DeleteBookmarksMutation_VariablesAdapter
import com.zalvivio.ilibrarycore.type.BookmarksWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeleteBookmarksMutation(
  val where: Optional<BookmarksWhereInput?> = Optional.Absent
) : Mutation<DeleteBookmarksMutation.Data> {
  override fun adapter(): Adapter<Data> = DeleteBookmarksMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Root of the response tree, typed as the schema's Mutation object, from which the response
   * adapter reads fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteBookmarksMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val deleteBookmarksByFilter: String
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteBookmarks(\$where: BookmarksWhereInput) { deleteBookmarksByFilter(where: \$where) }"

    const val OPERATION_ID: String =
        "5d5111a67f13b7cc3fbd7fec3180354fd2bdc7382cfb27bc472019148f06c7b4"

    const val OPERATION_NAME: String = "DeleteBookmarks"
  }
}
