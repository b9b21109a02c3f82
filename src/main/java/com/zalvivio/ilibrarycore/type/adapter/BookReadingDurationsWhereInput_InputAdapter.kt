/*
 * Serializes a BookReadingDurationsWhereInput filter into request JSON and has no way to read one.
 * Each field is checked in turn, and only Present ones produce a key. The value then passes
 * through present(), nullable() and obj() wrappers into the adapter for its comparison or related
 * where-input type. The logical fields recurse into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookReadingDurationsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object BookReadingDurationsWhereInput_InputAdapter : Adapter<BookReadingDurationsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookReadingDurationsWhereInput {
    // Filters are request-only data, so reading one from JSON is rejected outright.
    throw UnsupportedOperationException("Input type used in output position")
  }

  /**
   * toJson writes no braces of its own and only appends name-value pairs, so it has to run inside
   * an object the caller has already begun; the obj() wrappers used for nested fields do exactly
   * that.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookReadingDurationsWhereInput,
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
    // page and duration reuse the integer comparison adapter; present() unwraps the Optional
    // first, so only the inner comparison object or null reaches the JSON.
    if (value.page is Optional.Present) {
      writer.name("page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.duration)
    }
    // book_id_data nests a whole CatalogsMccpWhereInput instead of a comparison, so that type's
    // own adapter writes its full filter tree under this key.
    if (value.book_id_data is Optional.Present) {
      writer.name("book_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.book_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      BookReadingDurationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      BookReadingDurationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not holds one nested filter rather than a list, so it has no list() step, unlike _and and
    // _or.
    if (value._not is Optional.Present) {
      writer.name("_not")
      BookReadingDurationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
