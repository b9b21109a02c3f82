/*
 * Describes one GraphQL query that pages through active school multimedia categories sorted by
 * category_name. An Apollo client sends the text and identifiers from document(), name() and id(),
 * writes limit and offset through serializeVariables, and decodes the reply with adapter() into
 * Data. Data's list object holds nullable entries, each with id and category_name, next to a
 * count.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.CategoriesMultimediaQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.CategoriesMultimediaQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both arguments default to Optional.absent(), which leaves that variable out of the request,
 * while Optional.present(null) sends an explicit null. For example, passing only limit =
 * Optional.present(20) writes just $limit.
 */
class CategoriesMultimediaQuery(
  val limit: Optional<Int?> = Optional.absent(),
  val offset: Optional<Int?> = Optional.absent(),
) : Query<CategoriesMultimediaQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = CategoriesMultimediaQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    CategoriesMultimediaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val allSchoolMultimediaCategoriesList: AllSchoolMultimediaCategoriesList,
  ) : Query.Data

  data class AllSchoolMultimediaCategoriesList(
    val data: List<Data1?>,
    val count: Int,
  )

  data class Data1(
    val id: Any,
    val category_name: String,
  )

  /**
   * The sort and the filter are fixed in the document, so only limit and offset vary between
   * calls. ${'$'} emits a literal dollar sign, giving $limit and $offset, and each getter rebuilds
   * its string on every access.
   */
  companion object {
    /**
     * The query name, "CategoriesMultimedia"
     *
     */
    const val OPERATION_NAME: String = "CategoriesMultimedia"

    /**
     * The query document to execute a [kotlin.String]
     *
     */
    val OPERATION_DOCUMENT: String
      get() = "query CategoriesMultimedia(${'$'}limit: Int, ${'$'}offset: Int) { allSchoolMultimediaCategoriesList(limit: ${'$'}limit, offset: ${'$'}offset, sort: category_name, filter: \"is_active eq true\") { data { id category_name } count } }"

    /**
     * The query id to execute a [kotlin.String] persisted query
     *
     */
    val OPERATION_ID: String
      get() = "aed4ff09cc0d954b074e14a6b062005f2bdaf7c67120743d29104ac195493913"
  }
}
