/*
 * Serializes a quiz multiple-choice filter into GraphQL request JSON, writing only the fields the
 * caller set. Each set field becomes a key followed by a nested comparison or relation filter. The
 * nested value is written by that type's own adapter, and the recursive _and, _or and _not keys
 * reuse this object. The adapter works in one direction only, since the type is sent but never
 * read back.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizMultipleChoicesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * toJson writes bare name/value pairs and never opens or closes braces itself, so it must be
 * called inside an object that is already open, which callers get by wrapping this adapter with
 * obj().
 */
internal object QuizMultipleChoicesWhereInput_InputAdapter : Adapter<QuizMultipleChoicesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizMultipleChoicesWhereInput {
    // Input types appear only in variables sent to the server, so any attempt to parse one from a
    // response is treated as a misuse and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizMultipleChoicesWhereInput,
  ) {
    // Optional.Absent fields are skipped entirely, so the key is left out rather than written as
    // null; for example, id = Optional.Present(null) with every other field absent produces
    // {"id":null}.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() writes a JSON null for a null payload, and
      // obj() wraps the comparison adapter's pairs in braces.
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
    if (value.answer is Optional.Present) {
      writer.name("answer")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.answer)
    }
    if (value.answer_detail is Optional.Present) {
      writer.name("answer_detail")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.answer_detail)
    }
    if (value.answer_key is Optional.Present) {
      writer.name("answer_key")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.answer_key)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by)
    }
    if (value.question_id is Optional.Present) {
      writer.name("question_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_id)
    }
    if (value.answer_image_file_id is Optional.Present) {
      writer.name("answer_image_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.answer_image_file_id)
    }
    // Relation keys ending in _data take a whole filter of the related type, so serialization
    // descends into that type's adapter and its own nested keys.
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by_data)
    }
    if (value.question_id_data is Optional.Present) {
      writer.name("question_id_data")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_id_data)
    }
    if (value.quiz_answers_answer_id_list is Optional.Present) {
      writer.name("quiz_answers_answer_id_list")
      QuizAnswersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_answers_answer_id_list)
    }
    if (value.answer_image_file_id_data is Optional.Present) {
      writer.name("answer_image_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.answer_image_file_id_data)
    }
    // _and is written as a JSON array of this same filter type, and each element recurses through
    // this adapter; a null element or a null list is written as null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuizMultipleChoicesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizMultipleChoicesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not holds one filter rather than a list, so it skips list() but still recurses; nesting
    // depth follows the depth of the value being written.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuizMultipleChoicesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
