/*
 * Writes a QuizAnswersWhereInput filter as JSON for a GraphQL request. Reading it back is
 * rejected. toJson checks each Optional field in turn. Absent fields are left out, and Present
 * ones get a key followed by the output of the adapter for that field's type. The UUID, DateTime
 * and Int comparisons each get their own adapter, as do the Quiz, QuizMultipleChoices, Users and
 * Questions where-inputs. The _and, _or and _not fields pass the nested filter back to this
 * object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizAnswersWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object QuizAnswersWhereInput_InputAdapter : Adapter<QuizAnswersWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuizAnswersWhereInput {
    // Input types are only ever serialized, so this throws rather than returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizAnswersWhereInput,
  ) {
    // The order of the checks below sets the key order in the JSON object. Adding a field means
    // adding another Present check in the place where its key should appear.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps Optional.Present, nullable() writes null for a null inner value, and
      // obj() wraps the comparison adapter's name/value pairs in braces.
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
    if (value.answer_id is Optional.Present) {
      writer.name("answer_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.answer_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
    if (value.question_id is Optional.Present) {
      writer.name("question_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.question_id)
    }
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.attempt)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    if (value.answer_id_data is Optional.Present) {
      writer.name("answer_id_data")
      // answer_id_data is a nested QuizMultipleChoicesWhereInput, so its keys come from that
      // type's adapter rather than from a UUID comparison.
      QuizMultipleChoicesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.answer_id_data)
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
    if (value.question_id_data is Optional.Present) {
      writer.name("question_id_data")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.question_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Applies the same rules to every element of the list. For example, Present(listOf(a, b))
      // produces "_and": [{...}, {...}], and Present(null) produces "_and": null.
      QuizAnswersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizAnswersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Recursion ends once a nested filter has no Present _and, _or or _not, so a value that
      // contains itself would never finish writing.
      QuizAnswersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
  }
}
