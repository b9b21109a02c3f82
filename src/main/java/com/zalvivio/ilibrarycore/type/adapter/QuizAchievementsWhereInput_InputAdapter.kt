/*
 * Turns a QuizAchievementsWhereInput filter into JSON to send as a GraphQL variable. It only
 * writes and cannot read. toJson goes through the fields in a fixed order. For each field wrapped
 * in Optional.Present it writes the key and passes the wrapped value to the matching comparison or
 * where-input adapter, so an absent field leaves no key. The _and, _or and _not filters call back
 * into this same object, so the JSON nests as deeply as the value does.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizAchievementsWhereInput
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
 * Stateless singleton: each call builds new obj()/nullable()/present() adapter chains, so nothing
 * is kept between writes.
 */
public object QuizAchievementsWhereInput_InputAdapter : Adapter<QuizAchievementsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuizAchievementsWhereInput {
    // This type only goes from client to server, so any attempt to decode it throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizAchievementsWhereInput,
  ) {
    // Absent and Present mean different things here: Optional.Absent skips the key, while
    // Present(null) passes this check and nullable() writes "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // The comparison adapter writes only name/value pairs; obj() opens and closes the JSON
      // object around them, and present() unwraps the Optional before nullable() checks for null.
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
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
    if (value.subject_id is Optional.Present) {
      writer.name("subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.subject_id)
    }
    if (value.correct_answer is Optional.Present) {
      writer.name("correct_answer")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.correct_answer)
    }
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.attempt)
    }
    // The *_data keys pass a whole where-input object for another type to its own adapter, so that
    // adapter sets the nested keys.
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_id_data)
    }
    if (value.subject_id_data is Optional.Present) {
      writer.name("subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.subject_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Both the list and each of its elements go through nullable(): Present(listOf(a, null))
      // writes "_and": [{...}, null], and Present(null) writes "_and": null.
      QuizAchievementsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizAchievementsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one filter rather than a list, so the chain has no list() step. The recursion
      // ends when a nested value has no present _and, _or or _not.
      QuizAchievementsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
