/*
 * Turns a QuizAnswerMatchingsWhereInput filter into the JSON object sent as a GraphQL variable,
 * and refuses to read one back. Each field is an Optional. Only Present fields get a key, and that
 * key is written before the value is handed to a comparison adapter (UUID, DateTime, Int or JSON)
 * or to the where-input adapter of a related type. The _and and _or lists and the single _not
 * filter use this same adapter again, so filters can nest to any depth. Keys come out in the order
 * of the checks below, not the order in which the value was built.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizAnswerMatchingsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object QuizAnswerMatchingsWhereInput_InputAdapter : Adapter<QuizAnswerMatchingsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuizAnswerMatchingsWhereInput {
    // Decoding is not supported, so this throws IllegalStateException whenever a response tries to
    // read this input type.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizAnswerMatchingsWhereInput,
  ) {
    // Skipping the key for Optional.Absent lets the server ignore this field. Present(null) still
    // writes the key with a JSON null value.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)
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
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_id)
    }
    if (value.question_id is Optional.Present) {
      writer.name("question_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.question_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
    if (value.answer is Optional.Present) {
      writer.name("answer")
      // answer is compared through the JSON comparison adapter, not one of the scalar ones, so its
      // nested comparison object carries JSON values.
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.answer)
    }
    if (value.points is Optional.Present) {
      writer.name("points")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.points)
    }
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.attempt)
    }
    // deleted_at uses the same DateTime comparison as created_at and updated_at. A caller that
    // leaves it Absent gets no deleted_at key in the output.
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    if (value.question_id_data is Optional.Present) {
      writer.name("question_id_data")
      // A nested QuestionsWhereInput is written as an object under this key by its own adapter,
      // and obj() supplies the enclosing braces.
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.question_id_data)
    }
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() writes a JSON array. For example, Present(listOf(f1, f2)) gives "_and": [{...},
      // {...}], with each element written recursively by this object, and a null element gives
      // null in that slot.
      QuizAnswerMatchingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizAnswerMatchingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // No list() appears here because _not holds a single nested filter, written as one object or
      // as null.
      QuizAnswerMatchingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
