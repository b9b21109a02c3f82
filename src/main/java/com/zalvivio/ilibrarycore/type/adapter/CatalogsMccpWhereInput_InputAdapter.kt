/*
 * Turns a CatalogsMccpWhereInput filter into GraphQL JSON so it can be sent as a request variable,
 * and refuses to read one back. toJson visits every field in a fixed order. For each field wrapped
 * in Optional.Present, it writes the field's name and then hands the value to a matching adapter:
 * a comparison-input adapter for UUID, String, Int, Float, DateTime or JSON columns, or another
 * where-input adapter for related records. Fields left absent produce no key at all, so the server
 * sees only the conditions the caller set. The _and, _or and _not fields call back into this same
 * adapter, so filters can nest to any depth. No state is kept, and because toJson writes names
 * without opening an object, the caller must already have begun the enclosing JSON object; the
 * obj() wrapper does that when this adapter is nested.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.CatalogsMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Stateless singleton, so one instance can serve every request and every nesting level of a
 * filter, including its own recursive use for _and, _or and _not.
 */
public object CatalogsMccpWhereInput_InputAdapter : Adapter<CatalogsMccpWhereInput> {
  /**
   * The Adapter interface requires a reader, but this type only travels from client to server, so
   * any use of it in a response is a schema mismatch.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CatalogsMccpWhereInput {
    // Fails at once, before touching the reader, so a misplaced input type surfaces as an
    // IllegalStateException rather than a partly parsed object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only name/value pairs into an object that is already open. For example, a value whose
   * only Present field is catalog_title produces {"catalog_title": {...}} once the caller's object
   * is closed. An input with every field absent yields an empty object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CatalogsMccpWhereInput
  ) {
    // The Present check separates three cases: Absent writes nothing, Present(null) writes "id":
    // null, and Present(x) writes x as a nested object. The check also smart-casts the field to
    // Optional.Present, which is the type the present() adapter accepts, so it cannot be dropped.
    if (value.id is Optional.Present) {
      // The name must be written before the value, because the writer attaches the next value to
      // the most recently written name.
      writer.name("id")
      // The chain reads inside-out: present() unwraps the Optional, nullable() writes a JSON null
      // for a null payload, and obj() wraps the comparison object in its own begin/end object
      // calls.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.catalog_parent is Optional.Present) {
      writer.name("catalog_parent")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_parent)
    }

    // ISBN-style and text columns are filtered through the string comparison adapter; the field
    // order here fixes the key order in the emitted JSON.
    if (value.catalog_isbn is Optional.Present) {
      writer.name("catalog_isbn")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_isbn)
    }

    if (value.catalog_eisbn is Optional.Present) {
      writer.name("catalog_eisbn")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_eisbn)
    }

    if (value.catalog_eissn is Optional.Present) {
      writer.name("catalog_eissn")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_eissn)
    }

    if (value.catalog_eavissn is Optional.Present) {
      writer.name("catalog_eavissn")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_eavissn)
    }

    if (value.catalog_sku is Optional.Present) {
      writer.name("catalog_sku")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_sku)
    }

    if (value.catalog_title is Optional.Present) {
      writer.name("catalog_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_title)
    }

    if (value.catalog_authors is Optional.Present) {
      writer.name("catalog_authors")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_authors)
    }

    if (value.catalog_copyright is Optional.Present) {
      writer.name("catalog_copyright")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_copyright)
    }

    if (value.catalog_description is Optional.Present) {
      writer.name("catalog_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_description)
    }

    if (value.catalog_publish_date is Optional.Present) {
      writer.name("catalog_publish_date")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_publish_date)
    }

    if (value.catalog_epublish_date is Optional.Present) {
      writer.name("catalog_epublish_date")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_epublish_date)
    }

    // This column is compared as a UUID, not as text, so callers must supply a UUID comparison
    // object for it.
    if (value.catalog_language is Optional.Present) {
      writer.name("catalog_language")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_language)
    }

    if (value.catalog_result_object is Optional.Present) {
      writer.name("catalog_result_object")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_result_object)
    }

    // Key names are written exactly as the schema spells them, underscores included; renaming one
    // here would send a key the server does not recognize.
    if (value.organization_id is Optional.Present) {
      writer.name("organization_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.organization_id)
    }

    if (value.catalog_edition is Optional.Present) {
      writer.name("catalog_edition")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_edition)
    }

    if (value.catalog_series is Optional.Present) {
      writer.name("catalog_series")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_series)
    }

    if (value.catalog_volume is Optional.Present) {
      writer.name("catalog_volume")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_volume)
    }

    if (value.catalog_publish_city is Optional.Present) {
      writer.name("catalog_publish_city")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_publish_city)
    }

    if (value.catalog_cover is Optional.Present) {
      writer.name("catalog_cover")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_cover)
    }

    if (value.catalog_cover_original is Optional.Present) {
      writer.name("catalog_cover_original")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_cover_original)
    }

    if (value.catalog_file is Optional.Present) {
      writer.name("catalog_file")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_file)
    }

    // Numeric columns use the Int comparison adapter, which writes numbers rather than strings.
    if (value.catalog_file_version is Optional.Present) {
      writer.name("catalog_file_version")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_file_version)
    }

    if (value.catalog_file_ext is Optional.Present) {
      writer.name("catalog_file_ext")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_file_ext)
    }

    if (value.catalog_file_size is Optional.Present) {
      writer.name("catalog_file_size")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_file_size)
    }

    if (value.catalog_pages is Optional.Present) {
      writer.name("catalog_pages")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_pages)
    }

    if (value.catalog_dimention is Optional.Present) {
      writer.name("catalog_dimention")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_dimention)
    }

    // These two columns are also matched through Int comparisons, so a condition on them is
    // expressed with integer values.
    if (value.catalog_isfree is Optional.Present) {
      writer.name("catalog_isfree")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_isfree)
    }

    if (value.catalog_isdrm is Optional.Present) {
      writer.name("catalog_isdrm")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_isdrm)
    }

    if (value.catalog_link is Optional.Present) {
      writer.name("catalog_link")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_link)
    }

    // JSON-typed columns use a JSON comparison adapter, whose payload may contain arbitrary nested
    // values handled by customScalarAdapters.
    if (value.catalog_target_market is Optional.Present) {
      writer.name("catalog_target_market")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_target_market)
    }

    if (value.edu_level_id is Optional.Present) {
      writer.name("edu_level_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.edu_level_id)
    }

    if (value.catalog_source_product is Optional.Present) {
      writer.name("catalog_source_product")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_source_product)
    }

    if (value.catalog_status is Optional.Present) {
      writer.name("catalog_status")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_status)
    }

    if (value.catalog_notes is Optional.Present) {
      writer.name("catalog_notes")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_notes)
    }

    // Timestamp columns go through the DateTime comparison adapter, which relies on
    // customScalarAdapters to encode the date values.
    if (value.catalog_unpublish_date is Optional.Present) {
      writer.name("catalog_unpublish_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_unpublish_date)
    }

    // The average rating is compared as a Float, the only field of that kind in this filter.
    if (value.catalog_avg_rating is Optional.Present) {
      writer.name("catalog_avg_rating")
      FloatComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_avg_rating)
    }

    if (value.category_id is Optional.Present) {
      writer.name("category_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.category_id)
    }

    if (value.sub_category is Optional.Present) {
      writer.name("sub_category")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sub_category)
    }

    if (value.content_media_id is Optional.Present) {
      writer.name("content_media_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.content_media_id)
    }

    if (value.book_type_id is Optional.Present) {
      writer.name("book_type_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_type_id)
    }

    if (value.content_id is Optional.Present) {
      writer.name("content_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.content_id)
    }

    // Like every other field, a Present(null) here sends an explicit null condition; to leave the
    // column unfiltered, the field must be Absent.
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }

    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }

    if (value.updated_by is Optional.Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_by)
    }

    if (value.catalog_file_size_info is Optional.Present) {
      writer.name("catalog_file_size_info")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_file_size_info)
    }

    if (value.ddc_id is Optional.Present) {
      writer.name("ddc_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ddc_id)
    }

    if (value.catalog_file_moco is Optional.Present) {
      writer.name("catalog_file_moco")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_file_moco)
    }

    if (value.catalog_sub_title is Optional.Present) {
      writer.name("catalog_sub_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_sub_title)
    }

    if (value.catalog_price is Optional.Present) {
      writer.name("catalog_price")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_price)
    }

    if (value.catalog_info is Optional.Present) {
      writer.name("catalog_info")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_info)
    }

    if (value.catalog_drm_info is Optional.Present) {
      writer.name("catalog_drm_info")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_drm_info)
    }

    // From here on, fields filter on related records, each delegating to that relation's own
    // where-input adapter, which recurses further if it has nested conditions.
    if (value.book_mandatory_subjects_catalog_id_list is Optional.Present) {
      writer.name("book_mandatory_subjects_catalog_id_list")
      BookMandatorySubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_mandatory_subjects_catalog_id_list)
    }

    // A single related record's filter is written as one nested object, built the same way as this
    // one.
    if (value.catalog_status_data is Optional.Present) {
      writer.name("catalog_status_data")
      StatusMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.catalog_status_data)
    }

    if (value.category_id_data is Optional.Present) {
      writer.name("category_id_data")
      CategoriesMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.category_id_data)
    }

    // Relation fields ending in _list still take a single where-input object, not an array; the
    // obj() adapter writes exactly one JSON object.
    if (value.epustaka_catalogs_mccp_catalog_id_list is Optional.Present) {
      writer.name("epustaka_catalogs_mccp_catalog_id_list")
      EpustakaCatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.epustaka_catalogs_mccp_catalog_id_list)
    }

    if (value.quiz_references_catalog_id_list is Optional.Present) {
      writer.name("quiz_references_catalog_id_list")
      QuizReferencesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_references_catalog_id_list)
    }

    // Each related adapter writes only its own Present fields, so an empty related filter becomes
    // {}.
    if (value.book_reading_progress_book_id_list is Optional.Present) {
      writer.name("book_reading_progress_book_id_list")
      BookReadingProgressWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_reading_progress_book_id_list)
    }

    if (value.bookmarks_book_id_list is Optional.Present) {
      writer.name("bookmarks_book_id_list")
      BookmarksWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bookmarks_book_id_list)
    }

    if (value.book_citations_book_id_list is Optional.Present) {
      writer.name("book_citations_book_id_list")
      BookCitationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_citations_book_id_list)
    }

    if (value.book_highlights_book_id_list is Optional.Present) {
      writer.name("book_highlights_book_id_list")
      BookHighlightsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_highlights_book_id_list)
    }

    // As with every relation field, this adds one level of object nesting.
    if (value.borrow_books_mccp_catalog_id_list is Optional.Present) {
      writer.name("borrow_books_mccp_catalog_id_list")
      BorrowBooksMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.borrow_books_mccp_catalog_id_list)
    }

    if (value.book_embeds_book_id_list is Optional.Present) {
      writer.name("book_embeds_book_id_list")
      BookEmbedsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_embeds_book_id_list)
    }

    if (value.book_reading_durations_book_id_list is Optional.Present) {
      writer.name("book_reading_durations_book_id_list")
      BookReadingDurationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_reading_durations_book_id_list)
    }

    // Takes a nullable list of nullable filters: Present(listOf(a, b)) writes
    // "_and":[{...},{...}], a null element writes null inside the array, and Present(null) writes
    // "_and":null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Recursing into this adapter lets each element carry its own _and, _or and _not, so the
      // depth of the JSON matches the depth of the filter tree.
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    // Same encoding as _and; an empty list writes "_or":[].
    if (value._or is Optional.Present) {
      writer.name("_or")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // Unlike _and and _or, _not holds a single nested filter rather than a list, so it is written
    // as one object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Written last, so in the emitted JSON _not follows every column and relation condition;
      // recursion ends when a nested filter has no Present logical fields.
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
