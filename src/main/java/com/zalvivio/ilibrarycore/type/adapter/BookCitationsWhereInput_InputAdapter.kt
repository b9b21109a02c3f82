/*
 * Serializes a BookCitationsWhereInput filter into JSON fields for a GraphQL request and refuses
 * to deserialize one. toJson checks each Optional field in a fixed order and writes the key only
 * when the field is Optional.Present, then hands the value to the matching comparison or
 * where-input adapter, so absent fields produce no key at all. The _and, _or and _not fields route
 * back through this same object, so filters nest as deep as the value does.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookCitationsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BookCitationsWhereInput_InputAdapter : Adapter<BookCitationsWhereInput> {
  /**
   * Input objects only travel from client to server, so reading one back is treated as misuse and
   * fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookCitationsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs, with no beginObject or endObject here, so the caller must
   * already have an object open, as the obj() wrapper does for nested uses of this adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookCitationsWhereInput,
  ) {
    // Absent and Present(null) differ on the wire: Absent skips the key, while Present(null)
    // passes through the nullable() layer and writes "id": null.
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
    if (value.page  is Optional.Present)  {
      writer.name("page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.text  is Optional.Present)  {
      writer.name("text")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.text)
    }
    if (value.epub_read_locator  is Optional.Present)  {
      writer.name("epub_read_locator")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.epub_read_locator)
    }
    if (value.platform_info  is Optional.Present)  {
      writer.name("platform_info")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.platform_info)
    }
    // Filters on a related record use another where-input adapter, which applies the same
    // present-only rule to that nested object's fields.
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
    if (value.`_and`  is Optional.Present)  {
      writer.name("_and")
      // Each list element is itself a BookCitationsWhereInput encoded by this object; for example,
      // a Present list of two filters becomes "_and": [{...}, {...}], and a null element writes
      // null inside the array.
      BookCitationsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_and`)
    }
    if (value.`_or`  is Optional.Present)  {
      writer.name("_or")
      BookCitationsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_or`)
    }
    if (value.`_not`  is Optional.Present)  {
      writer.name("_not")
      BookCitationsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_not`)
    }
  }
}
