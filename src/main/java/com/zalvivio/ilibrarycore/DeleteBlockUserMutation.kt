/*
 * Describes the DeleteBlockUser mutation, which asks deleteUserBlocksByFilter to remove user
 * blocks matching an optional UserBlocksWhereInput and returns a single string. Apollo reads the
 * operation text and identifiers from document(), name() and id(), writes where through
 * serializeVariables, and decodes the reply with adapter() into Data.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.DeleteBlockUserMutation_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.DeleteBlockUserMutation_VariablesAdapter
import com.zalvivio.ilibrarycore.type.UserBlocksWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * where is backquoted because it is a Kotlin soft keyword. The absent default leaves $where out of
 * the variables, while Optional.present(null) sends an explicit null, and the server decides what
 * either means for the filter.
 */
class DeleteBlockUserMutation(
  val `where`: Optional<UserBlocksWhereInput?> = Optional.absent(),
) : Mutation<DeleteBlockUserMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = DeleteBlockUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    DeleteBlockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The field returns a non-null String rather than an object, so the document selects no
   * subfields and Data holds only this value.
   */
  data class Data(
    val deleteUserBlocksByFilter: String,
  ) : Mutation.Data

  companion object {
    /**
     * The query name, "DeleteBlockUser"
     *
     */
    const val OPERATION_NAME: String = "DeleteBlockUser"

    /**
     * The query document to execute a [kotlin.String]
     *
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteBlockUser(${'$'}where: UserBlocksWhereInput) { deleteUserBlocksByFilter(where: ${'$'}where) }"

    /**
     * The query id to execute a [kotlin.String] persisted query
     *
     */
    val OPERATION_ID: String
      get() = "2c545628a9a66abf8919c4058b5dcc2d7d024f97fbccdd25caa877f16037914a"
  }
}
