/*
 * Encodes a BookHighlightsWhereInput filter as JSON fields for a GraphQL request and rejects any
 * attempt to decode one. toJson tests every Optional field in a fixed order and writes a key only
 * for fields that are Optional.Present, so a filter built with just color and page set produces
 * exactly two keys. Each value is delegated to a comparison adapter that matches the column type,
 * or to the catalog or user where-input adapters for related records. The _and, _or and _not
 * combinators go back to this object. The object holds no fields, so each call depends only on its
 * arguments.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookHighlightsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BookHighlightsWhereInput_InputAdapter : Adapter<BookHighlightsWhereInput> {
  /**
   * Fails with IllegalStateException because this input filter is only written into requests,
   * never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookHighlightsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Emits keys into an object the caller has already opened; when no field is present, nothing is
   * written here, so an enclosing obj() wrapper produces {}.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookHighlightsWhereInput,
  ) {
    // Worked case: id = Optional.Present(null) writes "id": null, id = Optional.Absent writes
    // nothing, and id = Optional.Present(c) writes "id" followed by c, encoded by the UUID
    // comparison adapter as a nested object.
    if (value.id  is Optional.Present)  {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at  is Optional.Present)  {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.updated_at  is Optional.Present)  {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.book_id  is Optional.Present)  {
      writer.name("book_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.book_id)
    }
    if (value.user_id  is Optional.Present)  {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
    if (value.type  is Optional.Present)  {
      writer.name("type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.color  is Optional.Present)  {
      writer.name("color")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.color)
    }
    if (value.page  is Optional.Present)  {
      writer.name("page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.index  is Optional.Present)  {
      writer.name("index")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.index)
    }
    if (value.text  is Optional.Present)  {
      writer.name("text")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.text)
    }
    if (value.user_note  is Optional.Present)  {
      writer.name("user_note")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_note)
    }
    // hold_x and hold_y, like page, index, height and width, are filtered through the int
    // comparison adapter, so they take the same comparison object form as any other int column
    // here.
    if (value.hold_x  is Optional.Present)  {
      writer.name("hold_x")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hold_x)
    }
    if (value.hold_y  is Optional.Present)  {
      writer.name("hold_y")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hold_y)
    }
    // All four epub_ fields are matched with string comparisons, including epub_uuid and
    // epub_book_id, which do not go through the UUID comparison adapter.
    if (value.epub_page_id  is Optional.Present)  {
      writer.name("epub_page_id")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.epub_page_id)
    }
    if (value.epub_rangy  is Optional.Present)  {
      writer.name("epub_rangy")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.epub_rangy)
    }
    if (value.epub_uuid  is Optional.Present)  {
      writer.name("epub_uuid")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.epub_uuid)
    }
    if (value.epub_book_id  is Optional.Present)  {
      writer.name("epub_book_id")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.epub_book_id)
    }
    if (value.height  is Optional.Present)  {
      writer.name("height")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.height)
    }
    if (value.width  is Optional.Present)  {
      writer.name("width")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.width)
    }
    if (value.book_id_data  is Optional.Present)  {
      writer.name("book_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.book_id_data)
    }
    if (value.user_id_data  is Optional.Present)  {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }
    // The combinator fields recurse into this object, so the encoding depth equals the nesting
    // depth of the filter value; a list such as [a, null] writes two elements, the second as null.
    if (value.`_and`  is Optional.Present)  {
      writer.name("_and")
      BookHighlightsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_and`)
    }
    if (value.`_or`  is Optional.Present)  {
      writer.name("_or")
      BookHighlightsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_or`)
    }
    if (value.`_not`  is Optional.Present)  {
      writer.name("_not")
      BookHighlightsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_not`)
    }
  }
}
