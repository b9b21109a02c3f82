/*
 * Serializes a QuestionLevelsWhereInput filter for sending as a GraphQL variable, and rejects
 * parsing. Fields are checked in a fixed order. Each Optional.Present one is written as a key
 * followed by its value, which goes through the matching comparison or where-input adapter. Absent
 * fields produce no key. The object braces come from the obj() wrapper around this adapter, which
 * is also how the recursive _and, _or and _not entries get their own braces.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionLevelsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuestionLevelsWhereInput_InputAdapter : Adapter<QuestionLevelsWhereInput> {
  /**
   * Parsing this input type is not supported, so any call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionLevelsWhereInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionLevelsWhereInput,
  ) {
    // Only Present fields are emitted. Present(null) passes through nullable() and becomes "id":
    // null, while Absent emits nothing.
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
    if (value.level_name is Optional.Present) {
      writer.name("level_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.level_name)
    }
    // level_weight is compared through the Int comparison adapter, and the other scalar columns
    // here use the UUID, DateTime or String ones.
    if (value.level_weight is Optional.Present) {
      writer.name("level_weight")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.level_weight)
    }
    if (value.level_description is Optional.Present) {
      writer.name("level_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.level_description)
    }
    // Although it ends in _list, this field is written as one nested QuestionsWhereInput object
    // through obj(), with no list() step, so its value is a single filter.
    if (value.questions_question_level_id_list is Optional.Present) {
      writer.name("questions_question_level_id_list")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.questions_question_level_id_list)
    }
    // _and and _or accept a nullable list of nullable filters of this same type, written as a JSON
    // array with null kept in place.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuestionLevelsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionLevelsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuestionLevelsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
