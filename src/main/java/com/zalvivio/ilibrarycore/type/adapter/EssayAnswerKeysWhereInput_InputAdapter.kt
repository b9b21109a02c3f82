/*
 * Serializes an EssayAnswerKeysWhereInput filter to JSON for Apollo Kotlin; it writes only and
 * throws when asked to read. toJson emits a key for each Optional.Present field in a fixed order.
 * Values go to comparison-input adapters, to QuestionsWhereInput_InputAdapter for
 * question_id_data, and back to this adapter for _and, _or and _not. No state is kept between
 * calls.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.EssayAnswerKeysWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object EssayAnswerKeysWhereInput_InputAdapter : Adapter<EssayAnswerKeysWhereInput> {
  /**
   * Always throws, because this input type is never decoded from a response; reader is left
   * untouched.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EssayAnswerKeysWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EssayAnswerKeysWhereInput,
  ) {
    // Absent fields produce no key, while Present(null) is written as null. The enclosing braces
    // come from the caller's obj() wrapper, not from this method.
    if(value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if(value.question_id is Optional.Present) {
      writer.name("question_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_id)
    }
    if(value.answer_key is Optional.Present) {
      writer.name("answer_key")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.answer_key)
    }
    if(value.question_id_data is Optional.Present) {
      writer.name("question_id_data")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_id_data)
    }
    // _and and _or are nullable lists of nullable filters, and each element recurses into this
    // adapter. _not below takes a single filter, so it omits list().
    if(value._and is Optional.Present) {
      writer.name("_and")
      EssayAnswerKeysWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      EssayAnswerKeysWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      EssayAnswerKeysWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
