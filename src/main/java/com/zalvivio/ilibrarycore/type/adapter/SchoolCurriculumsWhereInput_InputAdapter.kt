/*
 * Turns a SchoolCurriculumsWhereInput into JSON key/value pairs for a GraphQL filter, writing a
 * key only for fields wrapped in Present. toJson writes neither brace, so the caller must already
 * have opened the enclosing object, as obj() does. UUID, DateTime and Boolean comparisons go to
 * their own adapters. The curriculum and school relations go to those tables' where-input
 * adapters, and _and, _or and _not go back into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolCurriculumsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException

object SchoolCurriculumsWhereInput_InputAdapter : Adapter<SchoolCurriculumsWhereInput> {
  /**
   * Reading this type from JSON always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      SchoolCurriculumsWhereInput = throw
      IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolCurriculumsWhereInput,
  ) {
    // Take a filter with only school_id = Present(x) and is_active = Absent: the object gets just
    // the school_id key. A Present(null) field writes its key with null.
    if(value.id is Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.id)
    }
    if(value.created_at is Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.created_at)
    }
    if(value.updated_at is Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.updated_at)
    }
    if(value.school_id is Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.school_id)
    }
    if(value.curriculum_id is Present) {
      writer.name("curriculum_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.curriculum_id)
    }
    if(value.is_active is Present) {
      writer.name("is_active")
      // is_active goes through the Boolean comparison adapter. It is the only column here that is
      // not a UUID or DateTime.
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.is_active)
    }
    // curriculum_id_data and school_id_data each nest the full filter of the related table as a
    // JSON object.
    if(value.curriculum_id_data is Present) {
      writer.name("curriculum_id_data")
      CurriculumsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.curriculum_id_data)
    }
    if(value.school_id_data is Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.school_id_data)
    }
    // list() writes a JSON array of nested filters in list order. The elements and the list itself
    // may each be null.
    if(value._and is Present) {
      writer.name("_and")
      SchoolCurriculumsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,customScalarAdapters,
          value._and)
    }
    if(value._or is Present) {
      writer.name("_or")
      SchoolCurriculumsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,customScalarAdapters,
          value._or)
    }
    // A single negated filter, written as one nested object.
    if(value._not is Present) {
      writer.name("_not")
      SchoolCurriculumsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value._not)
    }
  }
}
