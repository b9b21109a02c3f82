/*
 * Defines a GraphQL query that fetches a list of book reading-progress records, optionally
 * filtered by a single `where` input. The query object carries that filter, writes it out through
 * the variables adapter, and hands the response adapter the job of parsing replies. Parsed results
 * nest as Data → AllBookReadingProgressList → a list of Data1 records, each with an embedded
 * Book_id_data. Two query instances are equal exactly when their filters are equal.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.GetBookReadingProgressQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.GetBookReadingProgressQuery_VariablesAdapter
import com.zalvivio.ilibrarycore.type.BookReadingProgressWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent and Optional.Present(null) are different values, so they give different equals
 * and hashCode results.
 */
class GetBookReadingProgressQuery(
  val where: Optional<BookReadingProgressWhereInput?> = Optional.Absent
) : Query<GetBookReadingProgressQuery.Data> {
  /**
   * Fixed identifier string for this operation, returned unchanged for every instance.
   */
  public override fun id(): String =
      "f7eb086f2f341d73e8d607c93b2213e938e0f75d0e1a55f7f76367004ac5d2ec"

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Marks the response root as the field "data" of the GraphQL type Query.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  public override fun name(): String = "getBookReadingProgress"

  /**
   * Writing the `where` variable is left entirely to the variables adapter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBookReadingProgressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper turns the object adapter for Data into an Adapter<Data> that reads a JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = GetBookReadingProgressQuery_ResponseAdapter.Data.obj()

  /**
   * Only `where` decides equality, because it is the only state the query holds.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as GetBookReadingProgressQuery

    if (where != other.where) return false

    return true
  }

  public override fun hashCode(): Int = where.hashCode()

  public override fun toString(): String = "GetBookReadingProgressQuery(where=$where)"

  public data class Data(
    public val allBookReadingProgressList: AllBookReadingProgressList
  ) : Query.Data

  public data class AllBookReadingProgressList(
    public val `data`: List<Data1>
  )

  /**
   * id, book_id and user_id are typed Any, so callers must cast them. platform_info and
   * epub_read_locator may be null.
   */
  public data class Data1(
    public val id: Any,
    public val book_id: Any,
    public val user_id: Any,
    public val total_page: Int,
    public val last_page: Int,
    public val platform_info: String?,
    public val book_id_data: Book_id_data,
    public val epub_read_locator: String?
  )

  public data class Book_id_data(
    public val catalog_title: String,
    public val catalog_file_ext: String?
  )

  public companion object {
    /**
     * A getter rebuilds this string on every access; ${'$'} produces a literal dollar sign for the
     * GraphQL variable names.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getBookReadingProgress(${'$'}where: BookReadingProgressWhereInput) { allBookReadingProgressList(where: ${'$'}where) { data { id book_id user_id total_page last_page platform_info book_id_data { catalog_title catalog_file_ext } epub_read_locator } } }"
  }
}
