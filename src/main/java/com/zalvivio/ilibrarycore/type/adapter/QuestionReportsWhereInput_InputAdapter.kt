/*
 * Writes a QuestionReportsWhereInput as the fields of a JSON object and rejects reading it. Each
 * field holding Optional.Present becomes one key, in the order below, and absent fields are left
 * out. Each value goes to a comparison adapter, to another entity's WhereInput adapter, or back to
 * this adapter for _and, _or and _not.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionReportsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuestionReportsWhereInput_InputAdapter : Adapter<QuestionReportsWhereInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionReportsWhereInput {
    // Reading this type from a response throws, so only the write path is supported.
    throw Exception("Input type used in output position")
  }

  /**
   * Writes no begin or end object itself; when called through obj(), the wrapper supplies the
   * braces around these keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionReportsWhereInput,
  ) {
    // Skipping on Absent keeps omitted fields out of the request, which the server sees
    // differently from an explicit null. The check also smart-casts the field to Optional.Present
    // for present().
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

    if (value.question_id is Optional.Present) {
      writer.name("question_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.question_id)
    }

    if (value.sender_id is Optional.Present) {
      writer.name("sender_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sender_id)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.description)
    }

    if (value.attachment_file_id is Optional.Present) {
      writer.name("attachment_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.attachment_file_id)
    }

    if (value.question_id_data is Optional.Present) {
      writer.name("question_id_data")
      // Nested filters on other entities are written through their own adapters, so those
      // adapters' field rules apply inside this key's object.
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_id_data)
    }

    if (value.sender_id_data is Optional.Present) {
      writer.name("sender_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sender_id_data)
    }

    if (value.attachment_file_id_data is Optional.Present) {
      writer.name("attachment_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable()
          .present().toJson(writer, customScalarAdapters, value.attachment_file_id_data)
    }

    if (value._and is Optional.Present) {
      writer.name("_and")
      // For _and, a value of Present(listOf(f1, f2)) is written as an array of two objects, each
      // produced by a recursive call into this adapter.
      QuestionReportsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionReportsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so it is written as one object or as
      // null.
      QuestionReportsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
