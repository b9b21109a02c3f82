/*
 * Turns a QuestionDiscussionsWhereInput filter into GraphQL variable JSON, and refuses to read one
 * back. toJson writes only name/value pairs, one for each field that is Optional.Present, and
 * leaves Absent fields out entirely. It does not open or close the surrounding object itself; that
 * is done by whoever wraps this adapter in obj(). Each value goes to a comparison adapter or to
 * another where-input adapter. The _and, _or and _not fields call back into this same adapter, so
 * a nested filter tree is written depth first.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionDiscussionsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuestionDiscussionsWhereInput_InputAdapter : Adapter<QuestionDiscussionsWhereInput> {
  /**
   * The input type is only ever sent, so this unconditionally throws instead of parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionDiscussionsWhereInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionDiscussionsWhereInput,
  ) {
    // The Present check keeps Absent fields out of the output, while Present(null) still reaches
    // nullable() and is written as an explicit null. For example, a filter with only id set
    // becomes {"id": {...}} once obj() wraps it, and present() can unwrap safely here because
    // Absent has already been ruled out.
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
    if (value.question_id is Optional.Present) {
      writer.name("question_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
    if (value.discussion is Optional.Present) {
      writer.name("discussion")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.discussion)
    }
    if (value.question_id_data is Optional.Present) {
      writer.name("question_id_data")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }
    // list().nullable() allows both a null field and null entries, so Present(listOf(a, null))
    // writes "_and": [{...}, null], with each element's object opened by obj().
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuestionDiscussionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionDiscussionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not holds a single nested filter, not a list, and it is written by recursing into this
    // adapter.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuestionDiscussionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
