/*
 * Writes a QuestionScopesWhereInput as JSON object fields and rejects reading it. Only fields
 * holding Optional.Present produce a key. Each value goes through a comparison adapter, a related
 * WhereInput adapter, or this adapter recursively for _and, _or and _not.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionScopesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuestionScopesWhereInput_InputAdapter : Adapter<QuestionScopesWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionScopesWhereInput {
    // Any fromJson call fails with an Exception, so this type can only be written.
    throw Exception("Input type used in output position")
  }

  /**
   * With only scope_name set, e.g. Present(comparison), the output inside the caller's braces is
   * the single key scope_name holding that comparison's object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionScopesWhereInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.scope_name is Optional.Present) {
      writer.name("scope_name")
      // scope_name and description both go through the String comparison adapter; a Present(null)
      // here writes the key with a JSON null.
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.scope_name)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.description)
    }

    if (value.questions_scope_id_list is Optional.Present) {
      writer.name("questions_scope_id_list")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.questions_scope_id_list)
    }

    if (value.question_subscopes_scope_id_list is Optional.Present) {
      writer.name("question_subscopes_scope_id_list")
      // These related filters are written as one nested object rather than an array, because the
      // adapter chain has no list() step.
      QuestionSubscopesWhereInput_InputAdapter.obj().nullable()
          .present().toJson(writer, customScalarAdapters,
          value.question_subscopes_scope_id_list)
    }

    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or accept a nullable list of nullable filters, so both the array itself and any
      // element may be written as null.
      QuestionScopesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionScopesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      QuestionScopesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
