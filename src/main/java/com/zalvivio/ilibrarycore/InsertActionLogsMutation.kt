/*
 * Creates a batch of action-log records with one GraphQL mutation and returns their ids. The input
 * list is written as the $input variable through serializeVariables. The reply is parsed by
 * adapter() into Data, whose createActionLogs list holds only the id selected for each created
 * record. Unlike the query classes, this one is rooted at the Mutation type.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.InsertActionLogsMutation_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.InsertActionLogsMutation_VariablesAdapter
import com.zalvivio.ilibrarycore.type.ActionLogsCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class InsertActionLogsMutation(
  val input: List<ActionLogsCreateInput>
) : Mutation<InsertActionLogsMutation.Data> {
  override fun id(): String = "f059ee3eed70d10c24c877be582e7cd7904c2b715aba19e0772abfe1f04d61f9"

  override fun name(): String = "InsertActionLogs"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Root object type is Mutation here, in contrast to Query in the read operations.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun adapter(): Adapter<Data> = InsertActionLogsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = InsertActionLogsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * One entry per record the server reports as created. Each entry carries only the id, because
   * that is the only selected field.
   */
  data class Data(
    val createActionLogs: List<InsertActionLogsMutation.CreateActionLog>
  ) : Mutation.Data

  /**
   * id is typed Any, so callers must cast it before use.
   */
  data class CreateActionLog(
    val id: Any
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation InsertActionLogs(${'$'}input: [ActionLogsCreateInput!]!) { createActionLogs(input: ${'$'}input) { id } }"
  }
}
