/*
 * Serializes a CategoriesMccpWhereInput filter into variables JSON, emitting only the fields the
 * caller set. Scalar columns go through the comparison-input adapters, and the related catalogs
 * filter goes through CatalogsMccpWhereInput_InputAdapter. _and, _or and _not recurse into this
 * adapter so filters can nest to any depth. The read direction throws.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.CategoriesMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CategoriesMccpWhereInput_InputAdapter : Adapter<CategoriesMccpWhereInput> {
  /**
   * Throws unconditionally, so this adapter can only be used where a request is being written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategoriesMccpWhereInput = throw UnsupportedOperationException("Input type used in output position")

  /**
   * Writes key/value pairs only; the caller's obj() wrapper supplies the surrounding braces. A
   * value with every field Absent therefore yields {}, and a field set to Present(null) yields
   * that key with null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CategoriesMccpWhereInput,
  ) {
    // Each comparison field is wrapped the same way: obj() for the braces, nullable() so an
    // explicit null is allowed, and present() to unwrap the Optional.
    if(value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.category_name is Optional.Present) {
      writer.name("category_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category_name)
    }
    if(value.category_parent_id is Optional.Present) {
      writer.name("category_parent_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category_parent_id)
    }
    if(value.category_image is Optional.Present) {
      writer.name("category_image")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category_image)
    }
    // category_isactive uses the Int comparison adapter, not BooleanComparisonInput_InputAdapter,
    // so its operands are written as integers.
    if(value.category_isactive is Optional.Present) {
      writer.name("category_isactive")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category_isactive)
    }
    if(value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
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
    if(value.content_media_id is Optional.Present) {
      writer.name("content_media_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.content_media_id)
    }
    // Despite the list-like name, this field takes one CatalogsMccpWhereInput object and is
    // written without a list adapter.
    if(value.catalogs_mccp_category_id_list is Optional.Present) {
      writer.name("catalogs_mccp_category_id_list")
      CatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalogs_mccp_category_id_list)
    }
    // Each element of _and or _or is serialized by this same adapter. For example,
    // Present(listOf(a, null)) writes [{...a}, null], and Present(null) writes null.
    if(value._and is Optional.Present) {
      writer.name("_and")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not takes exactly one nested filter, written as an object or as null.
    if(value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }}
