package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 *  Boolean expression to filter transactions.
 */
data class TransactionsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val transaction_code: Optional<StringComparisonInput?> = Optional.Absent,
  val payment_duration: Optional<IntComparisonInput?> = Optional.Absent,
  val order_box_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val proof_of_payment_url: Optional<StringComparisonInput?> = Optional.Absent,
  val image_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val tax_amount: Optional<IntComparisonInput?> = Optional.Absent,
  val service_fee_amount: Optional<IntComparisonInput?> = Optional.Absent,
  val invoice_url: Optional<StringComparisonInput?> = Optional.Absent,
  val payment_method_info: Optional<JSONComparisonInput?> = Optional.Absent,
  val amount: Optional<IntComparisonInput?> = Optional.Absent,
  val discount_amount: Optional<IntComparisonInput?> = Optional.Absent,
  val order_box_id_data: Optional<OrderBoxesWhereInput?> = Optional.Absent,
  val image_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val user_quiz_transaction_id_list: Optional<UserQuizWhereInput?> = Optional.Absent,
  val quiz_vouchers_transaction_id_list: Optional<QuizVouchersWhereInput?> = Optional.Absent,
  val _and: Optional<List<TransactionsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<TransactionsWhereInput?>?> = Optional.Absent,
  val _not: Optional<TransactionsWhereInput?> = Optional.Absent
)
