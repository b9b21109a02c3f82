/*
 * Writes a QuestionMatchingsWhereInput filter out as GraphQL variable JSON, and throws if asked to
 * read one. For each field that is Optional.Present, toJson emits the key and delegates the value
 * to a comparison adapter or a nested where-input adapter. Absent fields are skipped, so the
 * server only sees the conditions that were set. The enclosing braces are written by the obj()
 * wrapper, and the logical fields recurse into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionMatchingsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuestionMatchingsWhereInput_InputAdapter : Adapter<QuestionMatchingsWhereInput> {
  /**
   * Input types are never decoded from responses, so this throws rather than returning.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionMatchingsWhereInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionMatchingsWhereInput,
  ) {
    // The Present check is what lets present() unwrap the Optional. A Present(null) value is
    // written as null by nullable(), unlike Absent, which omits the key.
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
    // rows and columns are filtered through the JSON comparison adapter, each producing its own
    // nested comparison object.
    if (value.rows is Optional.Present) {
      writer.name("rows")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.rows)
    }
    if (value.columns is Optional.Present) {
      writer.name("columns")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.columns)
    }
    // question_id_data nests a full QuestionsWhereInput filter as an object value.
    if (value.question_id_data is Optional.Present) {
      writer.name("question_id_data")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_id_data)
    }
    // list().nullable() lets _and and _or be null or hold null items, for example
    // Present(listOf(a, null)) writes [{...}, null].
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuestionMatchingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionMatchingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuestionMatchingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
