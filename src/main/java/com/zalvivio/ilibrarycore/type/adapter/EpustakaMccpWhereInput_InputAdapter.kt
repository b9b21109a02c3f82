/*
 * Serializes an EpustakaMccpWhereInput filter into GraphQL variable JSON for Apollo Kotlin; it
 * only writes and cannot read. toJson walks the input's optional fields in a fixed order. It emits
 * a key only for fields that are Optional.Present, and hands each value to another where-input or
 * comparison-input adapter wrapped with obj(), nullable() and present(). The _and, _or and _not
 * fields recurse back into this same object, so a filter tree of any depth is written by repeated
 * calls. No state is kept between calls.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.EpustakaMccpWhereInput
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
 * Declared as a Kotlin object, so one shared instance serves every caller, including this file's
 * own recursive branches. It holds no fields, so calls do not affect one another.
 */
object EpustakaMccpWhereInput_InputAdapter : Adapter<EpustakaMccpWhereInput> {
  /**
   * Reaching this means the input type was placed where a response is decoded. Every call throws
   * IllegalStateException and reads nothing from reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpustakaMccpWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never calls beginObject or endObject, so the caller must open
   * the surrounding object first. The obj() wrapper does this when the adapter is reached through
   * EpustakaMccpWhereInput_InputAdapter.obj(). Keys come out in the order of the checks below,
   * e.g. id before epustaka_name, and both before _and.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EpustakaMccpWhereInput,
  ) {
    // Optional.Absent fields are skipped, so their keys never appear in the request.
    // Optional.Present(null) still passes this check and is written as JSON null, which sends a
    // different request than omitting the key.
    if(value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional.Present, and nullable() writes null for a null payload
      // instead of calling the inner adapter. obj() opens and closes the nested JSON object around
      // UUIDComparisonInput_InputAdapter's fields. Every field below follows this same chain with
      // its own inner adapter.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.epustaka_name is Optional.Present) {
      writer.name("epustaka_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_name)
    }
    if(value.epustaka_phone is Optional.Present) {
      writer.name("epustaka_phone")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_phone)
    }
    if(value.epustaka_email is Optional.Present) {
      writer.name("epustaka_email")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_email)
    }
    if(value.epustaka_address is Optional.Present) {
      writer.name("epustaka_address")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_address)
    }
    if(value.epustaka_logo is Optional.Present) {
      writer.name("epustaka_logo")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_logo)
    }
    if(value.epustaka_aboutus is Optional.Present) {
      writer.name("epustaka_aboutus")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_aboutus)
    }
    if(value.epustaka_category is Optional.Present) {
      writer.name("epustaka_category")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_category)
    }
    if(value.epustaka_isactive is Optional.Present) {
      writer.name("epustaka_isactive")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_isactive)
    }
    if(value.epustaka_deleted is Optional.Present) {
      writer.name("epustaka_deleted")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_deleted)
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
    if(value.epustaka_roles is Optional.Present) {
      writer.name("epustaka_roles")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_roles)
    }
    if(value.epustaka_isdefault is Optional.Present) {
      writer.name("epustaka_isdefault")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_isdefault)
    }
    if(value.epustaka_isprivate is Optional.Present) {
      writer.name("epustaka_isprivate")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_isprivate)
    }
    if(value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if(value.epustaka_admins is Optional.Present) {
      writer.name("epustaka_admins")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_admins)
    }
    if(value.ecategory_id is Optional.Present) {
      writer.name("ecategory_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ecategory_id)
    }
    // Despite the _list suffix, this and the other relation filters below are written as a single
    // nested object through another where-input adapter, not as an array. Only _and and _or use
    // list().
    if(value.memberships_mccp_epustaka_id_list is Optional.Present) {
      writer.name("memberships_mccp_epustaka_id_list")
      MembershipsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.memberships_mccp_epustaka_id_list)
    }
    if(value.epustaka_catalogs_mccp_epustaka_id_list is Optional.Present) {
      writer.name("epustaka_catalogs_mccp_epustaka_id_list")
      EpustakaCatalogsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_catalogs_mccp_epustaka_id_list)
    }
    if(value.ecategory_id_data is Optional.Present) {
      writer.name("ecategory_id_data")
      EpustakaCategoriesMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ecategory_id_data)
    }
    if(value.epustaka_collections_epustaka_id_list is Optional.Present) {
      writer.name("epustaka_collections_epustaka_id_list")
      EpustakaCollectionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_collections_epustaka_id_list)
    }
    if(value.borrow_books_mccp_epustaka_id_list is Optional.Present) {
      writer.name("borrow_books_mccp_epustaka_id_list")
      BorrowBooksMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.borrow_books_mccp_epustaka_id_list)
    }
    if(value.epustaka_blacklist_epustaka_id_list is Optional.Present) {
      writer.name("epustaka_blacklist_epustaka_id_list")
      EpustakaBlacklistWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_blacklist_epustaka_id_list)
    }
    if(value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    // list() writes a JSON array with one entry per element, and the inner nullable() allows null
    // elements. Each non-null element recurses into this adapter. For example, Present(listOf(a,
    // b)) gives "_and": [{...a...}, {...b...}], and Present(emptyList()) gives "_and": [].
    if(value._and is Optional.Present) {
      writer.name("_and")
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not holds one nested filter rather than a list, so it skips list() and recurses directly.
    // Recursion depth equals how deeply the filter objects are nested.
    if(value._not is Optional.Present) {
      writer.name("_not")
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
