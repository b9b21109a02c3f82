/*
 * Writes a TransactionsWhereInput filter into JSON as named conditions, skipping every field whose
 * Optional is absent. Column filters delegate to the comparison adapter for their type (UUID,
 * date-time, string, int or JSON). Each is wrapped with obj() so it opens and closes its own
 * nested object. Relation filters delegate to the where-input adapters of related types. The
 * logical operators _and, _or and _not recurse into this same adapter, so a filter tree is written
 * depth-first. Parsing is refused, as in the other input adapters.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.TransactionsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object TransactionsWhereInput_InputAdapter : Adapter<TransactionsWhereInput> {
  /**
   * This type is input-only: reading it from a response always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionsWhereInput,
  ) {
    // Fields are emitted in this fixed order. Each check keeps absent fields off the wire, while a
    // present null still writes the key with a null value.
    if (value.id is Optional.Present) {
      writer.name("id")
      // The chain reads inside out. obj() adds begin/end object around the comparison adapter,
      // nullable() lets the inner value be null, and present() unwraps the Optional before
      // writing.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.transaction_code is Optional.Present) {
      writer.name("transaction_code")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transaction_code)
    }
    if (value.payment_duration is Optional.Present) {
      writer.name("payment_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment_duration)
    }
    if (value.order_box_id is Optional.Present) {
      writer.name("order_box_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order_box_id)
    }
    if (value.proof_of_payment_url is Optional.Present) {
      writer.name("proof_of_payment_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.proof_of_payment_url)
    }
    if (value.image_file_id is Optional.Present) {
      writer.name("image_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.image_file_id)
    }
    if (value.tax_amount is Optional.Present) {
      writer.name("tax_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tax_amount)
    }
    if (value.service_fee_amount is Optional.Present) {
      writer.name("service_fee_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.service_fee_amount)
    }
    if (value.invoice_url is Optional.Present) {
      writer.name("invoice_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.invoice_url)
    }
    if (value.payment_method_info is Optional.Present) {
      writer.name("payment_method_info")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.payment_method_info)
    }
    if (value.amount is Optional.Present) {
      writer.name("amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.discount_amount is Optional.Present) {
      writer.name("discount_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.discount_amount)
    }
    // This field and the three after it hold where-input objects for related records rather than
    // comparison operators. They nest one filter inside another, each written by that type's own
    // adapter.
    if (value.order_box_id_data is Optional.Present) {
      writer.name("order_box_id_data")
      OrderBoxesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order_box_id_data)
    }
    if (value.image_file_id_data is Optional.Present) {
      writer.name("image_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.image_file_id_data)
    }
    if (value.user_quiz_transaction_id_list is Optional.Present) {
      writer.name("user_quiz_transaction_id_list")
      UserQuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_quiz_transaction_id_list)
    }
    if (value.quiz_vouchers_transaction_id_list is Optional.Present) {
      writer.name("quiz_vouchers_transaction_id_list")
      QuizVouchersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_vouchers_transaction_id_list)
    }
    // _and and _or take a nullable list of nested filters. For example, Present(listOf(f1, f2))
    // writes "_and": [{...}, {...}], with each element written by this same adapter and any null
    // element written as null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      TransactionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      TransactionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not holds one nested filter rather than a list, so it is written as a single object. The
    // recursion goes only as deep as the filter value passed in is nested.
    if (value._not is Optional.Present) {
      writer.name("_not")
      TransactionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
