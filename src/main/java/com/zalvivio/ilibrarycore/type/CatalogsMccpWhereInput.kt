/*
 * Describes a filter over catalog records, sent as a GraphQL input object through Apollo Kotlin.
 * Each property holds one comparison on a single column, or a nested filter for a linked record
 * type such as bookmarks or borrows, and the three underscore properties combine whole filters
 * with and, or and not. Every property defaults to Optional.Absent, so a caller names only the
 * criteria it needs and the rest stay out of the request. The class holds no logic of its own;
 * whatever receives the serialized input decides what each comparison means.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * In Apollo, Optional.Absent leaves a field out of the serialized input, while
 * Optional.Present(null) sends an explicit null, so the two are not the same filter. The _and, _or
 * and _not properties take this same type, which lets filters nest to any depth; for example, _or
 * = Optional.Present(listOf(a, b)) combines two filters a and b, each setting its own fields. In
 * _and and _or both the list and its elements may be null. As a data class, instances compare by
 * every property, and copy() can derive a narrower filter from an existing one.
 */
data class CatalogsMccpWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_parent: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_isbn: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_eisbn: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_eissn: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_eavissn: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_sku: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_title: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_authors: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_copyright: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_description: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_publish_date: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_epublish_date: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_language: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_result_object: Optional<UUIDComparisonInput?> = Optional.Absent,
  val organization_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_edition: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_series: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_volume: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_publish_city: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_cover: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_cover_original: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_file: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_file_version: Optional<IntComparisonInput?> = Optional.Absent,
  val catalog_file_ext: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_file_size: Optional<IntComparisonInput?> = Optional.Absent,
  val catalog_pages: Optional<IntComparisonInput?> = Optional.Absent,
  val catalog_dimention: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_isfree: Optional<IntComparisonInput?> = Optional.Absent,
  val catalog_isdrm: Optional<IntComparisonInput?> = Optional.Absent,
  val catalog_link: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_target_market: Optional<JSONComparisonInput?> = Optional.Absent,
  val edu_level_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_source_product: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_status: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_notes: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_unpublish_date: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val catalog_avg_rating: Optional<FloatComparisonInput?> = Optional.Absent,
  val category_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val sub_category: Optional<JSONComparisonInput?> = Optional.Absent,
  val content_media_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val book_type_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val content_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_file_size_info: Optional<StringComparisonInput?> = Optional.Absent,
  val ddc_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val catalog_file_moco: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_sub_title: Optional<StringComparisonInput?> = Optional.Absent,
  val catalog_price: Optional<IntComparisonInput?> = Optional.Absent,
  val catalog_info: Optional<JSONComparisonInput?> = Optional.Absent,
  val catalog_drm_info: Optional<JSONComparisonInput?> = Optional.Absent,
  val book_mandatory_subjects_catalog_id_list: Optional<BookMandatorySubjectsWhereInput?> =
      Optional.Absent,
  val catalog_status_data: Optional<StatusMccpWhereInput?> = Optional.Absent,
  val category_id_data: Optional<CategoriesMccpWhereInput?> = Optional.Absent,
  val epustaka_catalogs_mccp_catalog_id_list: Optional<EpustakaCatalogsMccpWhereInput?> =
      Optional.Absent,
  val quiz_references_catalog_id_list: Optional<QuizReferencesWhereInput?> = Optional.Absent,
  val book_reading_progress_book_id_list: Optional<BookReadingProgressWhereInput?> =
      Optional.Absent,
  val bookmarks_book_id_list: Optional<BookmarksWhereInput?> = Optional.Absent,
  val book_citations_book_id_list: Optional<BookCitationsWhereInput?> = Optional.Absent,
  val book_highlights_book_id_list: Optional<BookHighlightsWhereInput?> = Optional.Absent,
  val borrow_books_mccp_catalog_id_list: Optional<BorrowBooksMccpWhereInput?> = Optional.Absent,
  val book_embeds_book_id_list: Optional<BookEmbedsWhereInput?> = Optional.Absent,
  val book_reading_durations_book_id_list: Optional<BookReadingDurationsWhereInput?> =
      Optional.Absent,
  val _and: Optional<List<CatalogsMccpWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<CatalogsMccpWhereInput?>?> = Optional.Absent,
  val _not: Optional<CatalogsMccpWhereInput?> = Optional.Absent,
)
