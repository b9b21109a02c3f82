/*
 * Writes a QuizVouchersWhereInput filter into a GraphQL request body and rejects reading one.
 * toJson checks each optional field in turn and writes a key only when the field is
 * Optional.Present, so the JSON holds only the conditions the caller set. Field values are written
 * by other adapters: UUID, date-time and string comparisons for columns, filters of related types
 * for the *_data fields, and this adapter itself for _and, _or and _not.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizVouchersWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuizVouchersWhereInput_InputAdapter : Adapter<QuizVouchersWhereInput> {
  /**
   * Decoding throws IllegalStateException without reading anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizVouchersWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits members only. The obj() wrapper used by callers writes the surrounding braces, so this
   * must run inside an open object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizVouchersWhereInput,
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
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transaction_id)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by)
    }
    // voucher_code is the only field here that uses the string comparison adapter.
    if (value.voucher_code is Optional.Present) {
      writer.name("voucher_code")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.voucher_code)
    }
    if (value.used_by is Optional.Present) {
      writer.name("used_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.used_by)
    }
    // created_by_data and used_by_data both nest a user filter. Each one is written only under its
    // own key, and only if that field is present.
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by_data)
    }
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    if (value.transaction_id_data is Optional.Present) {
      writer.name("transaction_id_data")
      TransactionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transaction_id_data)
    }
    // Keys come out in the order of these checks, whatever order the fields were set in.
    if (value.used_by_data is Optional.Present) {
      writer.name("used_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.used_by_data)
    }
    // _and and _or write a JSON array of filters encoded by this same adapter, with null elements
    // written as null. A present empty list writes "_and": [].
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuizVouchersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizVouchersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // Present(null) writes "_not": null, while Absent leaves the key out.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuizVouchersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
