/*
 * Turns a BookMandatorySubjectsWhereInput filter into JSON for a GraphQL request, and refuses to
 * read one back. toJson goes through the fields in a fixed order. It writes a key only when that
 * field's Optional is Present, and hands the value to the comparison or where-input adapter
 * matching its type. The _and, _or and _not fields call back into this same adapter through obj(),
 * so a nested filter tree is written by repeated recursive calls.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BookMandatorySubjectsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object BookMandatorySubjectsWhereInput_InputAdapter : Adapter<BookMandatorySubjectsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookMandatorySubjectsWhereInput {
    // Input objects only travel from client to server, so parsing one from a response fails at
    // once instead of yielding a partly filled object.
    throw UnsupportedOperationException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookMandatorySubjectsWhereInput,
  ) {
    // An Absent field writes nothing, but Present(null) still writes the key and then null through
    // nullable(); for example id = Present(null) with every other field Absent produces only
    // "id":null.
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
    if (value.catalog_id is Optional.Present) {
      writer.name("catalog_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_id)
    }
    if (value.subject_id is Optional.Present) {
      writer.name("subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.subject_id)
    }
    if (value.catalog_id_data is Optional.Present) {
      writer.name("catalog_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_id_data)
    }
    if (value.subject_id_data is Optional.Present) {
      writer.name("subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.subject_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and takes a nullable list of nullable nested filters: Present(listOf(a, null)) writes
      // "_and":[{...},null], with obj() opening and closing each element's object around the
      // recursive toJson.
      BookMandatorySubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      BookMandatorySubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      BookMandatorySubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
