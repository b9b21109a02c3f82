/*
 * Serializes a SchoolMultimediaCategoriesWhereInput filter into the keys of a JSON object for a
 * GraphQL request. It writes only the fields whose Optional is Present, so Absent fields leave no
 * key rather than being sent as null. Each field's value goes to its own comparison or nested
 * where-input adapter. The _and, _or and _not fields recurse into this same adapter. Reading is
 * refused, because the type only travels from client to server.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolMultimediaCategoriesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolMultimediaCategoriesWhereInput_InputAdapter : Adapter<SchoolMultimediaCategoriesWhereInput> {
  /**
   * Deserializing always throws, since this type is never rebuilt from JSON; reaching this line
   * means the type is being read where a response is parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolMultimediaCategoriesWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolMultimediaCategoriesWhereInput,
  ) {
    // The key is written only inside this check, so an Absent id leaves no key at all, while
    // Present(null) still writes "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional and nullable() writes a null inner value as JSON null.
      // obj() surrounds the comparison adapter's output with the object's braces, since an
      // InputAdapter writes only names and values.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.category_name is Optional.Present) {
      writer.name("category_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.category_name)
    }
    if (value.category_description is Optional.Present) {
      writer.name("category_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.category_description)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_active)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id_data)
    }
    if (value.school_multimedia_school_multimedia_category_id_list is Optional.Present) {
      writer.name("school_multimedia_school_multimedia_category_id_list")
      SchoolMultimediaWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_multimedia_school_multimedia_category_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // A Present list becomes a JSON array, and each element is serialized by this adapter again;
      // a null list or a null element becomes JSON null. Example: _and = Present(listOf(a, b))
      // yields "_and": [{...a...}, {...b...}].
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
