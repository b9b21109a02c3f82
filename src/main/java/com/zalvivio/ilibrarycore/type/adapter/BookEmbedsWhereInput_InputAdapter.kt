/*
 * Turns a BookEmbedsWhereInput filter into JSON fields for a GraphQL request; reading the type
 * from JSON is not supported. toJson walks the fields in a fixed order and, for each one that is
 * Optional.Present, writes the key followed by the value. The value goes through an adapter chosen
 * by the field's comparison type: UUID, date-time, int or string comparisons for scalar columns,
 * and other where-input adapters for the book, creator and school relations. The logical fields at
 * the end reuse this object, so nested filters are encoded by recursive calls.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookEmbedsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BookEmbedsWhereInput_InputAdapter : Adapter<BookEmbedsWhereInput> {
  /**
   * Throws whenever it is called, since this filter is only sent in requests and never parsed from
   * a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookEmbedsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookEmbedsWhereInput,
  ) {
    // The adapter chain is applied from the outside in when a value is written: present() unwraps
    // the Optional, nullable() writes null for a null payload, and obj() wraps the comparison
    // fields in their own JSON object.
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
    if (value.page  is Optional.Present)  {
      writer.name("page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.embed_type  is Optional.Present)  {
      writer.name("embed_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.embed_type)
    }
    // embed_reference_id and created_by use the UUID comparison adapter, just like the id columns
    // above, so they take the same comparison object shape.
    if (value.embed_reference_id  is Optional.Present)  {
      writer.name("embed_reference_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.embed_reference_id)
    }
    if (value.created_by  is Optional.Present)  {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }
    if (value.school_id  is Optional.Present)  {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.book_id_data  is Optional.Present)  {
      writer.name("book_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.book_id_data)
    }
    if (value.created_by_data  is Optional.Present)  {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by_data)
    }
    if (value.school_id_data  is Optional.Present)  {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    if (value.`_and`  is Optional.Present)  {
      writer.name("_and")
      BookEmbedsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_and`)
    }
    if (value.`_or`  is Optional.Present)  {
      writer.name("_or")
      BookEmbedsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_or`)
    }
    // _not holds one nested filter rather than a list, so it skips the list() layer used by _and
    // and _or; a Present(null) value writes "_not": null.
    if (value.`_not`  is Optional.Present)  {
      writer.name("_not")
      BookEmbedsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.`_not`)
    }
  }
}
