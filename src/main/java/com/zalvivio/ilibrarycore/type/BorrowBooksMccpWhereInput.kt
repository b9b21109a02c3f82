package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * borrow_books_mccp bool exp
 */
data class BorrowBooksMccpWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val borrow_start_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val borrow_end_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val borrow_persentage_read: Optional<IntComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val epustaka_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_file_moco: Optional<StringComparisonInput?> = Optional.Absent,
  val borrow_key: Optional<StringComparisonInput?> = Optional.Absent,
  val return_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val app_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val epustaka_id_data: Optional<EpustakaMccpWhereInput?> = Optional.Absent,
  val catalog_id_data: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val updated_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<BorrowBooksMccpWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<BorrowBooksMccpWhereInput?>?> = Optional.Absent,
  val _not: Optional<BorrowBooksMccpWhereInput?> = Optional.Absent,
)
