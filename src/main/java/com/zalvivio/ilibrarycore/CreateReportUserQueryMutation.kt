/*
 * Describes the CreateReportUserQuery mutation, which submits FlagsCreateInput items to
 * createFlags and reads back object_type, object_id, user_id and flag_info for each stored flag.
 * Apollo obtains the operation text and identifiers from document(), name() and id(), serializes
 * input via serializeVariables, and parses the reply with adapter() into Data and its CreateFlag
 * list.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.CreateReportUserQueryMutation_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.CreateReportUserQueryMutation_VariablesAdapter
import com.zalvivio.ilibrarycore.type.FlagsCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * input matches [FlagsCreateInput!]! in the document: both the list and its items are non-null, so
 * there is no Optional wrapper and the argument is required.
 */
class CreateReportUserQueryMutation(
  val input: List<FlagsCreateInput>,
) : Mutation<CreateReportUserQueryMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = CreateReportUserQueryMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    CreateReportUserQueryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val createFlags: List<CreateFlag?>,
  ) : Mutation.Data

  /**
   * Only flag_info may be null within a returned flag. object_id and user_id are typed Any, so
   * reading them as a particular type takes a cast, and a null CreateFlag entry in the list
   * carries none of these fields.
   */
  data class CreateFlag(
    val object_type: String,
    val object_id: Any,
    val user_id: Any,
    val flag_info: String?,
  )

  companion object {
    /**
     * The query name, "CreateReportUserQuery"
     *
     */
    const val OPERATION_NAME: String = "CreateReportUserQuery"

    /**
     * The query document to execute a [kotlin.String]
     *
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateReportUserQuery(${'$'}input: [FlagsCreateInput!]!) { createFlags(input: ${'$'}input) { object_type object_id user_id flag_info } }"

    /**
     * The query id to execute a [kotlin.String] persisted query
     *
     */
    val OPERATION_ID: String
      get() = "401d068e12cb9afdaf5e2502a9079dc969b02dea23cb3648ca7d38ba41702be3"
  }
}
