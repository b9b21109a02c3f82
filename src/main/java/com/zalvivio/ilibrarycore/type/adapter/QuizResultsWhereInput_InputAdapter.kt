/*
 * Turns a QuizResultsWhereInput filter into JSON for a GraphQL request and refuses to read one
 * back. toJson checks each field in a fixed order and writes a key and value only for fields
 * wrapped in Optional.Present. Comparison fields go to the scalar comparison adapters and relation
 * fields to other filter adapters. The _and, _or and _not combinators call back into this same
 * adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizResultsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuizResultsWhereInput_InputAdapter : Adapter<QuizResultsWhereInput> {
  /**
   * Input filters only go from client to server, so decoding always throws IllegalStateException
   * before touching the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizResultsWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the name/value pairs. The enclosing braces come from the obj() wrapper that
   * callers put around this adapter, which opens the object before this runs and closes it
   * afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizResultsWhereInput,
  ) {
    // Absent skips the key entirely, but Present(null) still reaches the nullable() layer and
    // comes out as "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // The chain unwraps from the outside in: present() takes the value out of the Optional,
      // nullable() writes null or passes the value on, and obj() puts braces around the comparison
      // object. Each writer.name needs exactly one value after it, and this chain always writes
      // one.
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
    if (value.correct_answer_old is Optional.Present) {
      writer.name("correct_answer_old")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.correct_answer_old)
    }
    if (value.wrong_answer_old is Optional.Present) {
      writer.name("wrong_answer_old")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.wrong_answer_old)
    }
    if (value.skip_answer_old is Optional.Present) {
      writer.name("skip_answer_old")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.skip_answer_old)
    }
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.attempt)
    }
    if (value.points is Optional.Present) {
      writer.name("points")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.points)
    }
    // These three answer fields use the JSON comparison adapter, while the _old counterparts above
    // use the integer one.
    if (value.correct_answer is Optional.Present) {
      writer.name("correct_answer")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.correct_answer)
    }
    if (value.wrong_answer is Optional.Present) {
      writer.name("wrong_answer")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.wrong_answer)
    }
    if (value.skip_answer is Optional.Present) {
      writer.name("skip_answer")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.skip_answer)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id_data)
    }
    // list() opens a JSON array and writes each element through this adapter, with null elements
    // written as null. For example, Present(listOf(a, null)) gives "_and": [{a's present fields},
    // null]. How deep the recursion goes depends on how deeply the value is nested.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuizResultsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizResultsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not holds one nested filter rather than a list, so no array is written.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuizResultsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
