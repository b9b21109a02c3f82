/*
 * Defines the Apollo query allNewsCategory, which fetches a page of news categories and their
 * total count. The three constructor fields are the operation's variables, and serializeVariables
 * hands them to the generated variables adapter. adapter() parses the JSON reply into Data, which
 * holds AllNewsCategoriesList and its Data1 rows. Apollo calls id(), document() and name() to
 * identify the operation it sends.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.AllNewsCategoryQuery_ResponseAdapter_Data
import com.zalvivio.ilibrarycore.adapter.AllNewsCategoryQuery_VariablesAdapter
import com.zalvivio.ilibrarycore.type.NewsCategoriesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent leaves a variable out of the request entirely, while Optional.Present(null)
 * sends an explicit null, so the server can tell the two apart.
 */
data class AllNewsCategoryQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val filter: Optional<NewsCategoriesWhereInput?> = Optional.Absent
) : Query<AllNewsCategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root field is named "data" on the Query type, which marks where Apollo starts reading the
   * response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    AllNewsCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = AllNewsCategoryQuery_ResponseAdapter_Data.obj()

  data class Data(
    val allNewsCategoriesList: AllNewsCategoriesList
  ) : Query.Data

  /**
   * count comes from the server independently of data, so it can exceed data.size when limit or
   * offset narrows the page.
   */
  data class AllNewsCategoriesList(
    val count: Int,
    val data: List<Data1>
  )

  /**
   * category_name is nullable here, so callers must handle rows that have no name.
   */
  data class Data1(
    val id: Any,
    val category_name: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "a3621826b9f73d2002415e993157a9cf4d855be67c8ec6e78c69f78778a18dbf"

    /**
     * The sort is fixed to category_name ascending; filter is sent as the where argument.
     * trimMargin strips everything up to the leading '|', and ${'$'} emits a literal dollar sign
     * for each GraphQL variable.
     */
    val OPERATION_DOCUMENT: String =
        """
        |query allNewsCategory(${'$'}limit: Int, ${'$'}offset: Int, ${'$'}filter: NewsCategoriesWhereInput) { allNewsCategoriesList(limit: ${'$'}limit, offset: ${'$'}offset, orderBy: { category_name: ASC } , where: ${'$'}filter) { count data { id category_name } } }
        """.trimMargin()

    const val OPERATION_NAME: String = "allNewsCategory"
  }
}
