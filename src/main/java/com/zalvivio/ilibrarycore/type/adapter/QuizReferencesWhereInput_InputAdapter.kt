/*
 * Writes a quiz-references filter as JSON for a GraphQL request, emitting only the fields marked
 * Present. ID and timestamp fields delegate to comparison adapters, and the quiz and catalog
 * relation fields delegate to the filter adapters of those types. _and, _or and _not recurse into
 * this object, so nested filters serialize in a single pass.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizReferencesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object QuizReferencesWhereInput_InputAdapter : Adapter<QuizReferencesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizReferencesWhereInput {
    // Decoding is not supported because this filter is only ever sent to the server and never
    // received from it.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizReferencesWhereInput,
  ) {
    // Keys are emitted in the order of these checks, and all of them are written into an object
    // the caller has already opened.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.quiz_id is Optional.Present) {
      writer.name("quiz_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id)
    }
    if (value.catalog_id is Optional.Present) {
      writer.name("catalog_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_id)
    }
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id_data)
    }
    // catalog_id_data nests a whole catalog filter, serialized by CatalogsMccpWhereInput's adapter
    // inside its own braces.
    if (value.catalog_id_data is Optional.Present) {
      writer.name("catalog_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_id_data)
    }
    // A list of two filters is written as [{...},{...}], each element serialized by this adapter;
    // null elements or a null list appear as null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuizReferencesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizReferencesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not carries one filter object, so no array is written around it.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuizReferencesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
