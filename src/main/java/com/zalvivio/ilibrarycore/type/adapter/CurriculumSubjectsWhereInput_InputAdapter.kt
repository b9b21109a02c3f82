/*
 * Serializes a CurriculumSubjectsWhereInput filter into the JSON of GraphQL variables, and refuses
 * to parse one because the type appears only as input. toJson writes one key per field whose
 * Optional is Present and skips the rest, so an Absent field leaves no key while Present(null)
 * writes an explicit null. It writes names and values but never braces, so the caller must already
 * have opened the object, as the obj() wrapper does for every nested field here. Nested filters go
 * to sibling adapters. _and, _or and _not recurse into this same adapter, so nesting goes only as
 * deep as the filter value.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.CurriculumSubjectsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object CurriculumSubjectsWhereInput_InputAdapter : Adapter<CurriculumSubjectsWhereInput> {
  /**
   * Always throws IllegalStateException, so any attempt to parse a response into this input type
   * fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurriculumSubjectsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurriculumSubjectsWhereInput,
  ) {
    // The Present check decides whether the key appears at all and also guards present(), which
    // unwraps the Optional. For example, id = Present(null) writes "id": null, while Absent writes
    // nothing.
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
    if (value.curriculum_id is Optional.Present) {
      writer.name("curriculum_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.curriculum_id)
    }
    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_id)
    }
    if (value.curriculum_id_data is Optional.Present) {
      writer.name("curriculum_id_data")
      CurriculumsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.curriculum_id_data)
    }
    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or are nullable lists of nullable filters: Present(listOf(a, null)) writes
      // [{...}, null], and Present(null) writes null instead of an array.
      CurriculumSubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      CurriculumSubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      CurriculumSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
