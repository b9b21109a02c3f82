package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter conditions for bank accounts; nested conditions combine through _and, _or and _not.
 */
data class BankAccountsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val account_number: Optional<StringComparisonInput?> = Optional.Absent,
  val account_name: Optional<StringComparisonInput?> = Optional.Absent,
  val bank_name: Optional<StringComparisonInput?> = Optional.Absent,
  val bank_branch: Optional<StringComparisonInput?> = Optional.Absent,
  val bank_logo_url: Optional<StringComparisonInput?> = Optional.Absent,
  val bank_code: Optional<StringComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val transfer_instructions: Optional<JSONComparisonInput?> = Optional.Absent,
  val logo_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_class_registrations_bank_account_id_list: Optional<SchoolClassRegistrationsWhereInput?> = Optional.Absent,
  val logo_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val _and: Optional<List<BankAccountsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BankAccountsWhereInput?>?> = Optional.Absent,
  val _not: Optional<BankAccountsWhereInput?> = Optional.Absent,
)
