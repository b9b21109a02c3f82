package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookHighlightsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the highlight filter's fields into an object that must already be open. This method emits
 * no beginObject or endObject, so calling it directly needs the caller to open and close the
 * object; the _obj wrapper does this for nested uses.
 */
object BookHighlightsWhereInput_InputAdapter : Adapter<BookHighlightsWhereInput> {
  /**
   * Filters are sent as variables and never read back, so parsing always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookHighlightsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookHighlightsWhereInput,
  ) {
    // Each field is written only when Present. Absent leaves the key out of the request, while
    // Present(null) writes the key with an explicit null. Keys come out in this fixed order
    // whatever order the value was built in.
    if (value.id  is Optional.Present)  {
      // The name and the value call must stay together, because the writer expects a value right
      // after every name.
      writer.name("id")
      Adapters._present(Adapters._nullable(Adapters._obj(UUIDComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at  is Optional.Present)  {
      writer.name("created_at")
      Adapters._present(Adapters._nullable(Adapters._obj(DateTimeComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.updated_at  is Optional.Present)  {
      writer.name("updated_at")
      Adapters._present(Adapters._nullable(Adapters._obj(DateTimeComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.book_id  is Optional.Present)  {
      writer.name("book_id")
      Adapters._present(Adapters._nullable(Adapters._obj(UUIDComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.book_id)
    }
    if (value.user_id  is Optional.Present)  {
      writer.name("user_id")
      Adapters._present(Adapters._nullable(Adapters._obj(UUIDComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.user_id)
    }
    if (value.type  is Optional.Present)  {
      writer.name("type")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.color  is Optional.Present)  {
      writer.name("color")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.color)
    }
    if (value.page  is Optional.Present)  {
      writer.name("page")
      Adapters._present(Adapters._nullable(Adapters._obj(IntComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.page)
    }
    if (value.index  is Optional.Present)  {
      writer.name("index")
      Adapters._present(Adapters._nullable(Adapters._obj(IntComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.index)
    }
    if (value.text  is Optional.Present)  {
      writer.name("text")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.text)
    }
    if (value.user_note  is Optional.Present)  {
      writer.name("user_note")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.user_note)
    }
    // hold_x, hold_y, height and width use integer comparisons, while the epub_* fields use string
    // comparisons even where the name suggests an id.
    if (value.hold_x  is Optional.Present)  {
      writer.name("hold_x")
      Adapters._present(Adapters._nullable(Adapters._obj(IntComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.hold_x)
    }
    if (value.hold_y  is Optional.Present)  {
      writer.name("hold_y")
      Adapters._present(Adapters._nullable(Adapters._obj(IntComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.hold_y)
    }
    if (value.epub_page_id  is Optional.Present)  {
      writer.name("epub_page_id")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.epub_page_id)
    }
    if (value.epub_rangy  is Optional.Present)  {
      writer.name("epub_rangy")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.epub_rangy)
    }
    if (value.epub_uuid  is Optional.Present)  {
      writer.name("epub_uuid")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.epub_uuid)
    }
    if (value.epub_book_id  is Optional.Present)  {
      writer.name("epub_book_id")
      Adapters._present(Adapters._nullable(Adapters._obj(StringComparisonInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.epub_book_id)
    }
    if (value.height  is Optional.Present)  {
      writer.name("height")
      Adapters._present(Adapters._nullable(Adapters._obj(IntComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.height)
    }
    if (value.width  is Optional.Present)  {
      writer.name("width")
      Adapters._present(Adapters._nullable(Adapters._obj(IntComparisonInput_InputAdapter))).toJson(writer, customScalarAdapters, value.width)
    }
    // book_id_data and user_id_data nest the related record's full where-input, so their shape is
    // checked by those adapters, not here.
    if (value.book_id_data  is Optional.Present)  {
      writer.name("book_id_data")
      Adapters._present(Adapters._nullable(Adapters._obj(CatalogsMccpWhereInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.book_id_data)
    }
    if (value.user_id_data  is Optional.Present)  {
      writer.name("user_id_data")
      Adapters._present(Adapters._nullable(Adapters._obj(UsersWhereInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.user_id_data)
    }
    // _and and _or hold lists of nullable highlight filters, each serialized by this same adapter.
    // Recursion depth equals the nesting depth in the value. An empty list is sent as [] and null
    // entries as null.
    if (value.`_and`  is Optional.Present)  {
      writer.name("_and")
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(BookHighlightsWhereInput_InputAdapter)))))
          .toJson(writer, customScalarAdapters, value.`_and`)
    }
    if (value.`_or`  is Optional.Present)  {
      writer.name("_or")
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(BookHighlightsWhereInput_InputAdapter)))))
          .toJson(writer, customScalarAdapters, value.`_or`)
    }
    // _not nests a single highlight filter rather than a list.
    if (value.`_not`  is Optional.Present)  {
      writer.name("_not")
      Adapters._present(Adapters._nullable(Adapters._obj(BookHighlightsWhereInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.`_not`)
    }
  }
}
