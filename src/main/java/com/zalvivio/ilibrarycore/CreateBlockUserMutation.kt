/*
 * Describes the CreateBlockUser GraphQL mutation, which sends a list of UserBlocksCreateInput
 * values to createUserBlocks and reads back the id of each created block. An Apollo client takes
 * the operation text and identifiers from document(), name() and id(), writes input with
 * serializeVariables, and decodes the reply through adapter() into Data.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.CreateBlockUserMutation_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.CreateBlockUserMutation_VariablesAdapter
import com.zalvivio.ilibrarycore.type.UserBlocksCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * input matches the non-null list of non-null items declared for $input in the document, so unlike
 * Optional arguments it has no absent state and must be supplied.
 */
class CreateBlockUserMutation(
  val input: List<UserBlocksCreateInput>,
) : Mutation<CreateBlockUserMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = CreateBlockUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    CreateBlockUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Each element of createUserBlocks is nullable, so a null entry can stand in the list where a
   * created block would be. id is typed Any, so using it as a specific type needs a cast.
   */
  data class Data(
    val createUserBlocks: List<CreateUserBlock?>,
  ) : Mutation.Data

  data class CreateUserBlock(
    val id: Any,
  )

  companion object {
    /**
     * The query name, "CreateBlockUser"
     *
     */
    const val OPERATION_NAME: String = "CreateBlockUser"

    /**
     * The query document to execute a [kotlin.String]
     *
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateBlockUser(${'$'}input: [UserBlocksCreateInput!]!) { createUserBlocks(input: ${'$'}input) { id } }"

    /**
     * The query id to execute a [kotlin.String] persisted query
     *
     */
    val OPERATION_ID: String
      get() = "bd2dfd3df0b8b9317c3fa6dddc69f01cb2630a496e96edb805bc1de6e03b3d4a"
  }
}
