/*
 * Describes the UpdateUsersProfile GraphQL mutation for Apollo. Callers pass the target user ids
 * and a UsersUpdateInput. When the request is sent, serializeVariables writes those two values and
 * OPERATION_DOCUMENT is sent as the query text. The reply is then parsed by the response adapter
 * into Data, which holds one UpdateUsersById entry per user the server returns.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.UpdateUsersProfileMutation_ResponseAdapter_Data
import com.zalvivio.ilibrarycore.adapter.UpdateUsersProfileMutation_VariablesAdapter
import com.zalvivio.ilibrarycore.type.UsersUpdateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateUsersProfileMutation(
  val ids: List<Any>,
  val input: UsersUpdateInput
) : Mutation<UpdateUsersProfileMutation.Data> {
  /**
   * obj() wraps the field-by-field Data adapter so that the JSON object is opened before its
   * fields are read and closed after them.
   */
  override fun adapter(): Adapter<Data> = UpdateUsersProfileMutation_ResponseAdapter_Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root field is only a name and a type, with no selections attached here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Mutation").build()
  ).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads ids and input straight from this instance.
    UpdateUsersProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val updateUsersById: List<UpdateUsersById>
  ) : Mutation.Data

  /**
   * The fields match the selection set in OPERATION_DOCUMENT, and the response adapter must be
   * kept in step with it. Only id is non-null.
   */
  data class UpdateUsersById(
    val id: Any,
    val name: String?,
    val gender: String?,
    val province_id: Any?,
    val regency_id: Any?,
    val grade_level: Int?,
    val school_category: String?,
    val nisn: String?,
    val nik: String?
  )

  companion object {
    /**
     * The getter builds the string on each access. ${'$'} yields a literal dollar sign so that
     * $ids and $input reach the server instead of being taken as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateUsersProfile(${'$'}ids: [UUID!]!, ${'$'}input: UsersUpdateInput!) { updateUsersById(ids: ${'$'}ids, input: ${'$'}input) { id name gender province_id regency_id grade_level school_category nisn nik } }"
  }

  override fun name(): String = "UpdateUsersProfile"

  override fun id(): String = "425e9c2fa1bc40af708bfcd5d344c9f69843e7c10e1f24c354ed56baf55182f7"
}
