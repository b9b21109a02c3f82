/*
 * Serializes a BookmarksWhereInput filter into JSON for a GraphQL request, and cannot deserialize
 * one. toJson looks at each Optional field in a fixed order and writes a key only for Present
 * fields. The inner value is delegated to a comparison adapter or to another where-input adapter.
 * _and, _or and _not recurse through obj() into this same object, so filters of any nesting depth
 * come out as nested JSON objects.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookmarksWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object BookmarksWhereInput_InputAdapter : Adapter<BookmarksWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksWhereInput {
    // Reading a filter from a response is not supported, and any call ends here with an exception.
    throw UnsupportedOperationException("Input type used in output position")
  }

  /**
   * Only key-value pairs are appended here; the enclosing braces come from whoever invokes this
   * through obj(), as the recursive fields below do.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookmarksWhereInput,
  ) {
    // An Absent id leaves no key at all, while Present(null) writes "id":null through nullable(),
    // so the two states stay distinct in the request.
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
    if (value.page is Optional.Present) {
      writer.name("page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
    // bookmark_label, title and description all use the string comparison adapter; each is checked
    // on its own, so any subset of them can appear.
    if (value.bookmark_label is Optional.Present) {
      writer.name("bookmark_label")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bookmark_label)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.book_id_data is Optional.Present) {
      writer.name("book_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.book_id_data)
    }
    // user_id_data nests a full UsersWhereInput, written by that type's adapter under this key.
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id_data)
    }
    // Present(emptyList()) still writes "_and":[], and Present(null) writes "_and":null; only
    // Absent leaves the key out.
    if (value._and is Optional.Present) {
      writer.name("_and")
      BookmarksWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      BookmarksWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // Unlike _and and _or, _not wraps a single nested filter rather than a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      BookmarksWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
