/*
 * Writes a BookReadingProgressWhereInput filter as JSON for a GraphQL request. Each field is an
 * Optional, and only Present fields reach the writer, so the output object carries exactly the
 * conditions that were set. Comparison fields go to the UUID, date-time, integer or string
 * comparison adapters. The *_data fields and the logical operators nest further where-inputs, and
 * the logical operators recurse into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookReadingProgressWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object BookReadingProgressWhereInput_InputAdapter : Adapter<BookReadingProgressWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookReadingProgressWhereInput {
    // This type is never expected in a response, so deserializing it throws instead of guessing at
    // a result.
    throw UnsupportedOperationException("Input type used in output position")
  }

  /**
   * Every key is written with writer.name right before its value, and that pairing must stay in
   * this order or the writer has no key for the value. Keys come out in the order of these checks.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookReadingProgressWhereInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.book_id is Optional.Present) {
      writer.name("book_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.book_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
    // For example, total_page = Present(cmp) with last_page Absent writes "total_page":{...} and
    // leaves last_page out entirely. The server then sees no condition on last_page, which differs
    // from sending "last_page":null.
    if (value.total_page is Optional.Present) {
      writer.name("total_page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.total_page)
    }
    if (value.last_page is Optional.Present) {
      writer.name("last_page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.last_page)
    }
    // platform_info and epub_read_locator both go through the string comparison adapter, wrapped
    // the same way as the integer fields above.
    if (value.platform_info is Optional.Present) {
      writer.name("platform_info")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.platform_info)
    }
    if (value.epub_read_locator is Optional.Present) {
      writer.name("epub_read_locator")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epub_read_locator)
    }
    if (value.book_id_data is Optional.Present) {
      writer.name("book_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.book_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id_data)
    }
    // _and and _or share a shape: a nullable list whose elements may be null or nested filters.
    // Recursion stops at any nested filter whose own _and, _or and _not are Absent.
    if (value._and is Optional.Present) {
      writer.name("_and")
      BookReadingProgressWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      BookReadingProgressWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // A single nested filter, written through obj() so that its fields land inside their own
    // object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      BookReadingProgressWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
