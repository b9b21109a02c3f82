/*
 * Serializes a QuizTypeUserBindingsWhereInput filter as the members of a JSON object, writing only
 * the fields marked Optional.Present, in a fixed key order. Scalar comparisons, the quiz and user
 * relation filters, and the recursive _and, _or and _not combinators each go through their own
 * adapter chain.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizTypeUserBindingsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuizTypeUserBindingsWhereInput_InputAdapter : Adapter<QuizTypeUserBindingsWhereInput> {
  /**
   * Always throws, because this input type is only ever written and never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuizTypeUserBindingsWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller's obj() wrapper opens and closes the JSON object around these writes. If every
   * field is absent, the result is an empty object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizTypeUserBindingsWhereInput,
  ) {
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
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
    if (value.quiz_id is Optional.Present) {
      writer.name("quiz_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id)
    }
    // quiz_type is compared as an integer, while the id-like fields around it use the UUID
    // comparison adapter.
    if (value.quiz_type is Optional.Present) {
      writer.name("quiz_type")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_type)
    }
    if (value.catalog_id is Optional.Present) {
      writer.name("catalog_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_id)
    }
    // Relation filters are written as complete nested objects by the adapter of the related filter
    // type.
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }
    // Each list element is encoded by this same adapter, so a filter nested inside _and is written
    // under the same present-only rules as the outer one.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuizTypeUserBindingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizTypeUserBindingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // A single nested filter with no array wrapper. Present(null) writes "_not": null.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuizTypeUserBindingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
