/*
 * Turns a NewsCategoriesWhereInput filter into request JSON; reading is not supported. Fields are
 * checked in a fixed order, and only those marked Optional.Present produce a key, with the
 * unwrapped value passed to a comparison adapter or to the schools or news relation adapter. _and,
 * _or and _not feed nested filters back through this same adapter. Only name/value pairs are
 * written here, so the caller's obj() wrapper must open and close the object around them.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.NewsCategoriesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object NewsCategoriesWhereInput_InputAdapter : Adapter<NewsCategoriesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsCategoriesWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsCategoriesWhereInput,
  ) {
    // For example, if only is_active = Present(x) is set, the output holds just the is_active key.
    // An Absent field adds no key, while Present(null) writes null.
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
    if (value.category_name is Optional.Present) {
      writer.name("category_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.category_name)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.is_active)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }
    // school_id_data nests a full schools filter as an object, unlike school_id, which compares
    // the UUID column directly.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    // Despite the _list suffix, this key carries a single NewsWhereInput object, because there is
    // no list() step in the chain.
    if (value.news_category_id_list is Optional.Present) {
      writer.name("news_category_id_list")
      NewsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.news_category_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or become JSON arrays whose elements recurse into this adapter, and a null
      // element or list is written as null.
      NewsCategoriesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      NewsCategoriesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not nests one filter object, so its chain has no list() layer.
      NewsCategoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
