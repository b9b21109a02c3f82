/*
 * Writes a UserQuizWhereInput filter as a JSON object for a request, emitting only the fields
 * whose Optional is Present. UUID columns go through the UUID comparison adapter and timestamps go
 * through the DateTime comparison adapter. The three *_data fields embed filters on the related
 * quiz, user and transaction, and _and, _or and _not nest further quiz filters through this same
 * object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UserQuizWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object UserQuizWhereInput_InputAdapter : Adapter<UserQuizWhereInput> {
  /**
   * No response ever deserializes into this type, so reading fails unconditionally.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserQuizWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Output key order follows the order of the checks below and does not depend on the order in
   * which fields were set on the value.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuizWhereInput,
  ) {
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

    if (value.quiz_id is Optional.Present) {
      writer.name("quiz_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id)
    }

    if (value.user_id is Optional.Present) {
      writer.name("user_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }

    // transaction_id is compared like any other UUID column. Setting it to Present(null) writes
    // "transaction_id": null rather than omitting the key.
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transaction_id)
    }

    // expired_at uses the same DateTime comparison adapter as created_at and updated_at.
    if (value.expired_at is Optional.Present) {
      writer.name("expired_at")

      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.expired_at)
    }

    // Embeds a filter on the related quiz as a nested object, delegating to the quiz filter
    // adapter.
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")

      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_id_data)
    }

    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")

      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }

    // transaction_id_data is written by the transactions filter adapter, whose nested content
    // comes from that adapter and not from this one.
    if (value.transaction_id_data is Optional.Present) {
      writer.name("transaction_id_data")

      TransactionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction_id_data)
    }

    // The list() layer writes a JSON array and calls this adapter once per element. An empty list
    // is written as [], which is different from leaving _and absent.
    if (value._and is Optional.Present) {
      writer.name("_and")

      UserQuizWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")

      UserQuizWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    // A single nested quiz filter is written under _not.
    if (value._not is Optional.Present) {
      writer.name("_not")

      UserQuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
