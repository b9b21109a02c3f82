/*
 * Serializes a CurriculumsWhereInput filter into the JSON object of GraphQL variables, and rejects
 * parsing because the type is input only. toJson emits a key only for fields whose Optional is
 * Present, in a fixed order, and relies on the caller to have opened the surrounding object.
 * Scalar columns go to the UUID, DateTime and String comparison adapters, and the two relation
 * fields go to CurriculumSubjectsWhereInput_InputAdapter and
 * SchoolCurriculumsWhereInput_InputAdapter. CurriculumSubjectsWhereInput_InputAdapter points back
 * here through its curriculum_id_data field, so the two adapters can nest inside each other as
 * deep as the filter value goes.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.CurriculumsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CurriculumsWhereInput_InputAdapter : Adapter<CurriculumsWhereInput> {
  /**
   * Always throws IllegalStateException, so no response parsing goes through this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurriculumsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurriculumsWhereInput,
  ) {
    // Every field follows one pattern. It is skipped when Absent. Otherwise the key is written,
    // obj() opens and closes the nested object, nullable() writes a bare null, and present()
    // unwraps the Optional value.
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
    if (value.curriculum_name is Optional.Present) {
      writer.name("curriculum_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.curriculum_name)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    if (value.school_category is Optional.Present) {
      writer.name("school_category")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_category)
    }
    // This field is written as a single nested filter object, not an array, because its chain has
    // no list() step.
    if (value.curriculum_subjects_curriculum_id_list is Optional.Present) {
      writer.name("curriculum_subjects_curriculum_id_list")
      CurriculumSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.curriculum_subjects_curriculum_id_list)
    }
    if (value.school_curriculums_curriculum_id_list is Optional.Present) {
      writer.name("school_curriculums_curriculum_id_list")
      SchoolCurriculumsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_curriculums_curriculum_id_list)
    }
    // _and and _or wrap this adapter in list(), so they write an array of filter objects such as
    // [{...}, {...}], while _not below writes a single object.
    if (value._and is Optional.Present) {
      writer.name("_and")
      CurriculumsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      CurriculumsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      CurriculumsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
