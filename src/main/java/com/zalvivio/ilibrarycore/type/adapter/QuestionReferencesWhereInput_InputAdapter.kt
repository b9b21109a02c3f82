/*
 * Writes a QuestionReferencesWhereInput as JSON object fields, one key per field holding
 * Optional.Present, and rejects any attempt to read it. toJson emits only name/value pairs, and
 * the surrounding braces come from an obj() wrapper. This adapter applies that wrapper to itself
 * for nested and list filters. Each field's value is handed to a comparison adapter or a
 * WhereInput adapter chosen by the field's type.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionReferencesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuestionReferencesWhereInput_InputAdapter : Adapter<QuestionReferencesWhereInput> {
  /**
   * Any read of this type fails with an Exception, so this adapter can only write request
   * variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionReferencesWhereInput {
    throw Exception("Input type used in output position")
  }

  /**
   * Keys are emitted in the order of the checks below. A field holding Optional.Absent produces no
   * key at all, while Optional.Present(null) produces the key with a JSON null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionReferencesWhereInput,
  ) {
    // The is check skips absent fields and smart-casts value.id to Optional.Present, the type
    // present() accepts. The name is written inside the same branch, so a key is never left
    // without a value.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() writes null for a null payload, and obj()
      // brackets the delegate's fields with begin and end object. So Present(null) gives "id":
      // null, and a non-null comparison gives "id": {...}.
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.parent_id is Optional.Present) {
      writer.name("parent_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.parent_id)
    }

    if (value.chapter is Optional.Present) {
      writer.name("chapter")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.chapter)
    }

    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_id)
    }

    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.deleted_at)
    }

    if (value.questions_question_reference_id_list is Optional.Present) {
      writer.name("questions_question_reference_id_list")
      QuestionsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.questions_question_reference_id_list)
    }

    if (value.parent_id_data is Optional.Present) {
      writer.name("parent_id_data")
      // A nested filter of the same type recurses into this object, so the output nests exactly as
      // deep as the value passed in.
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.parent_id_data)
    }

    if (value.question_references_parent_id_list is Optional.Present) {
      writer.name("question_references_parent_id_list")
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.question_references_parent_id_list)
    }

    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_id_data)
    }

    if (value.question_reference_materials_question_reference_id_list is Optional.Present) {
      writer.name("question_reference_materials_question_reference_id_list")
      QuestionReferenceMaterialsWhereInput_InputAdapter.obj().nullable()
          .present().toJson(writer, customScalarAdapters,
          value.question_reference_materials_question_reference_id_list)
    }

    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and takes a possibly null list whose elements may also be null. list() writes a JSON
      // array in which each element is null or a nested object, e.g. Present(listOf(a, null))
      // yields [{...}, null].
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
