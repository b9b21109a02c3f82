/*
 * Serializes a QuestionReferenceMaterialsWhereInput filter to GraphQL variable JSON, and rejects
 * deserialization. toJson walks the fields in a fixed order. It writes a key and a delegated value
 * only for those that are Optional.Present, so an Absent field leaves no trace. Values go to UUID,
 * DateTime, String or Int comparison adapters, or to where-input adapters for related questions
 * and users. _and, _or and _not recurse into this adapter. The object braces come from obj() at
 * the call site, not from toJson.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionReferenceMaterialsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuestionReferenceMaterialsWhereInput_InputAdapter :
    Adapter<QuestionReferenceMaterialsWhereInput> {
  /**
   * Decoding this input type is not supported, so every call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionReferenceMaterialsWhereInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionReferenceMaterialsWhereInput,
  ) {
    // Keys are emitted in the order of these checks, which keeps the output deterministic for a
    // given value. Present(null) writes an explicit null through nullable(), while Absent writes
    // no key.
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
    if (value.question_reference_id is Optional.Present) {
      writer.name("question_reference_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_reference_id)
    }
    if (value.material_id is Optional.Present) {
      writer.name("material_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.material_id)
    }
    if (value.material_type is Optional.Present) {
      writer.name("material_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.material_type)
    }
    // page is the only Int comparison in this filter.
    if (value.page is Optional.Present) {
      writer.name("page")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.page)
    }
    // created_by and updated_by are UUID comparisons on the raw ids. The _data fields further down
    // filter on the related user records instead.
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by)
    }
    if (value.updated_by is Optional.Present) {
      writer.name("updated_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_by)
    }
    // This field nests a QuestionReferencesWhereInput, so its whole filter object is written
    // inside this one.
    if (value.question_reference_id_data is Optional.Present) {
      writer.name("question_reference_id_data")
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_reference_id_data)
    }
    // created_by_data and updated_by_data both go through the UsersWhereInput adapter, each as a
    // separate nested object.
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_by_data)
    }
    if (value.updated_by_data is Optional.Present) {
      writer.name("updated_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_by_data)
    }
    // The field may be null and its list may contain nulls. Present(listOf(a, b)) writes "_and":
    // [{...}, {...}], and each element recurses into this adapter.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuestionReferenceMaterialsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionReferenceMaterialsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not takes one nested filter of this type, wrapped in obj() so the recursive call gets its
    // own braces.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuestionReferenceMaterialsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
