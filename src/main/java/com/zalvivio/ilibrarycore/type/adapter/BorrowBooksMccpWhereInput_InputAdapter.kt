/*
 * Serializes a BorrowBooksMccpWhereInput filter into variables JSON: a tree of per-field
 * comparison objects joined by _and, _or and _not. Each set field is handed to the adapter for its
 * comparison type (UUID, DateTime, Int or String). The *_data fields instead go to the where-input
 * adapter of the related type, so one filter can nest through other types' adapters. The logical
 * operators recurse back into this same adapter. Reading is unsupported and throws.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BorrowBooksMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BorrowBooksMccpWhereInput_InputAdapter : Adapter<BorrowBooksMccpWhereInput> {
  /**
   * Throws on every call, because this adapter exists only to write request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BorrowBooksMccpWhereInput = throw UnsupportedOperationException("Input type used in output position")

  /**
   * Fields are written in declaration order, each only when it is Optional.Present. The enclosing
   * braces come from the caller's obj() wrapper, not from this method, so an all-Absent value
   * becomes {}.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BorrowBooksMccpWhereInput,
  ) {
    // obj() puts braces around the nested comparison object, nullable() lets Present(null) be
    // written as JSON null, and present() unwraps the Optional.
    if(value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.borrow_start_date is Optional.Present) {
      writer.name("borrow_start_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.borrow_start_date)
    }
    if(value.borrow_end_date is Optional.Present) {
      writer.name("borrow_end_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.borrow_end_date)
    }
    // This key is sent exactly as spelled here, borrow_persentage_read, and is compared through
    // the Int comparison adapter rather than the UUID or DateTime ones used nearby.
    if(value.borrow_persentage_read is Optional.Present) {
      writer.name("borrow_persentage_read")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.borrow_persentage_read)
    }
    if(value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
    if(value.epustaka_id is Optional.Present) {
      writer.name("epustaka_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_id)
    }
    if(value.catalog_id is Optional.Present) {
      writer.name("catalog_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_id)
    }
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if(value.updated_by is Optional.Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_by)
    }
    if(value.catalog_file_moco is Optional.Present) {
      writer.name("catalog_file_moco")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_file_moco)
    }
    if(value.borrow_key is Optional.Present) {
      writer.name("borrow_key")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.borrow_key)
    }
    if(value.return_date is Optional.Present) {
      writer.name("return_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.return_date)
    }
    if(value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if(value.app_id is Optional.Present) {
      writer.name("app_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.app_id)
    }
    // The *_data fields filter on a related record by nesting that type's whole where input. Their
    // JSON is therefore a full sub-filter, which may itself contain _and, _or and _not, rather
    // than a single comparison.
    if(value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if(value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id_data)
    }
    if(value.epustaka_id_data is Optional.Present) {
      writer.name("epustaka_id_data")
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_id_data)
    }
    if(value.catalog_id_data is Optional.Present) {
      writer.name("catalog_id_data")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_id_data)
    }
    if(value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by_data)
    }
    if(value.updated_by_data is Optional.Present) {
      writer.name("updated_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_by_data)
    }
    // _and and _or serialize each list element through this same adapter. The items are nullable
    // inside a nullable list, so Present(listOf(f1, null)) writes [{...}, null]. The recursion
    // goes as deep as the filter value passed in.
    if(value._and is Optional.Present) {
      writer.name("_and")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not holds a single nested filter rather than a list, written as one object or as null when
    // Present(null).
    if(value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }}
