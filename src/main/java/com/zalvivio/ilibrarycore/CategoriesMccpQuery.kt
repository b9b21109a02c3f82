/*
 * Defines the Apollo query CategoriesMccp, which returns a page of categories along with a total
 * count. Its limit, offset and where variables are written by the generated variables adapter in
 * serializeVariables. The reply is parsed through the nested Data adapter into Data, then
 * AllCategoriesMccpList, then Data1 rows. id(), document() and name() return the companion
 * constants Apollo uses to identify and send the operation.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.CategoriesMccpQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.CategoriesMccpQuery_VariablesAdapter
import com.zalvivio.ilibrarycore.type.CategoriesMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each variable defaults to Absent, so omitting one drops it from the JSON variables instead of
 * sending null.
 */
data class CategoriesMccpQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val `where`: Optional<CategoriesMccpWhereInput?> = Optional.Absent
) : Query<CategoriesMccpQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CategoriesMccpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * This file's response adapter is reached as a nested Data object, unlike the top-level adapter
   * object used by allNewsCategory.
   */
  override fun adapter(): Adapter<Data> = CategoriesMccpQuery_ResponseAdapter.Data.obj()

  data class Data(
    val allCategoriesMccpList: AllCategoriesMccpList
  ) : Query.Data

  data class AllCategoriesMccpList(
    val data: List<Data1>,
    val count: Int
  )

  /**
   * Unlike the news query's Data1, category_name is non-null, so a null value from the server
   * fails parsing.
   */
  data class Data1(
    val id: Any,
    val category_name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "f6d0255e5816d819c72701d892b8f038b5a5bacff656cd4bb6410adc1c3c0b83"

    /**
     * Sorting is requested with sort: category_name instead of an orderBy object. The fields come
     * back data first, then count.
     */
    val OPERATION_DOCUMENT: String =
        """
        |query CategoriesMccp(${'$'}limit: Int, ${'$'}offset: Int, ${'$'}where: CategoriesMccpWhereInput) { allCategoriesMccpList(limit: ${'$'}limit, offset: ${'$'}offset, where: ${'$'}where, sort: category_name) { data { id category_name } count } }
        """.trimMargin()

    const val OPERATION_NAME: String = "CategoriesMccp"
  }
}
