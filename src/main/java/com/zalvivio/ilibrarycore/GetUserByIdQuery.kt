/*
 * Fetches one user's profile by UUID through getUsersById. The userId field is written as the
 * required variable through serializeVariables. The reply is parsed by adapter() into Data, whose
 * nested classes follow the selection set field for field. Nullability follows the query: email is
 * non-null, while the other scalars and both nested objects may be null.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.GetUserByIdQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.GetUserByIdQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetUserByIdQuery(
  val userId: Any
) : Query<GetUserByIdQuery.Data> {
  override fun id(): String = "090e4a459d26144d74549e66243735cb9eb8623b2a81b33b3528c3ebda397e19"

  override fun name(): String = "GetUserById"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun adapter(): Adapter<Data> = GetUserByIdQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetUserByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val getUsersById: GetUserByIdQuery.GetUsersById
  ) : Query.Data

  /**
   * Only email is guaranteed. Any other field, including the avatar and district objects, can be
   * null and must be checked before use.
   */
  data class GetUsersById(
    val name: String?,
    val email: String,
    val avatar_file_id_data: GetUserByIdQuery.Avatar_file_id_data?,
    val gender: String?,
    val bio: String?,
    val address: String?,
    val phone: String?,
    val district_id_data: GetUserByIdQuery.District_id_data?
  )

  /**
   * Present only when the user has an avatar. Even then, file_url itself may be null.
   */
  data class Avatar_file_id_data(
    val file_url: String?
  )

  /**
   * Both fields are non-null whenever the district object exists. The id is typed Any, so callers
   * must cast it themselves.
   */
  data class District_id_data(
    val id: Any,
    val name: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "query GetUserById(${'$'}userId: UUID!) { getUsersById(id: ${'$'}userId) { name email avatar_file_id_data { file_url } gender bio address phone district_id_data { id name } } }"
  }
}
