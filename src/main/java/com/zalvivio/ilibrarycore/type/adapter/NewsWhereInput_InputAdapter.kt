/*
 * Turns a NewsWhereInput filter into JSON object fields for a GraphQL request. Each property is an
 * Optional, and only those that are Optional.Present are written; each one is handed to the
 * adapter for its comparison or nested where-input type. The method writes name/value pairs but
 * never opens or closes the object itself, so the caller must already have started a JSON object
 * on the writer. The _and, _or and _not fields call this same adapter again, so one call can write
 * a whole tree of filters.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.NewsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * A stateless singleton: every call works only on the writer and value passed in, so one instance
 * can serve every request.
 */
public object NewsWhereInput_InputAdapter : Adapter<NewsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsWhereInput {
    // Input objects only travel from client to server, so reading one from a response is treated
    // as a misuse and always fails.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields come out in this fixed order, not in the order they were set. A filter with only
   * news_title and _not set writes "news_title" first and "_not" last.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsWhereInput,
  ) {
    // The Present check is what tells "leave this filter out" (Absent, no key written) apart from
    // "send an explicit null" (Present(null), which nullable() writes as a JSON null).
    if (value.id is Optional.Present) {
      writer.name("id")
      // Adapters compose from the inside out. obj() wraps the comparison adapter's fields in
      // braces, nullable() lets a null through, and present() unwraps the Optional, which the if
      // above has already confirmed is Present.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }
    if (value.original_author is Optional.Present) {
      writer.name("original_author")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.original_author)
    }
    if (value.news_source is Optional.Present) {
      writer.name("news_source")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.news_source)
    }
    if (value.news_source_link is Optional.Present) {
      writer.name("news_source_link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.news_source_link)
    }
    if (value.news_title is Optional.Present) {
      writer.name("news_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.news_title)
    }
    if (value.news_content is Optional.Present) {
      writer.name("news_content")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.news_content)
    }
    if (value.news_status is Optional.Present) {
      writer.name("news_status")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.news_status)
    }
    if (value.news_thumbnail_id is Optional.Present) {
      writer.name("news_thumbnail_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.news_thumbnail_id)
    }
    if (value.category_id is Optional.Present) {
      writer.name("category_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.category_id)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.deleted_at)
    }
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      // The *_data fields filter on the related record rather than on the raw id column, so a
      // whole UsersWhereInput object is nested here.
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by_data)
    }
    if (value.news_thumbnail_id_data is Optional.Present) {
      writer.name("news_thumbnail_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.news_thumbnail_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id_data)
    }
    if (value.category_id_data is Optional.Present) {
      writer.name("category_id_data")
      NewsCategoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each element of _and is itself a NewsWhereInput written through this adapter. With two
      // elements this gives "_and": [{...}, {...}]. Nulls are allowed both for the list and for
      // each element. Recursion depth equals how deeply the caller nested the filters.
      NewsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      NewsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list, so there is no list() here.
      NewsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
