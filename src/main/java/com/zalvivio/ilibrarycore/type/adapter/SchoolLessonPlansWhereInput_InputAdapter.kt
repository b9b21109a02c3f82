/*
 * Serializes a SchoolLessonPlansWhereInput into the fields of a JSON object for a GraphQL request,
 * covering only the fields the caller marked as present. toJson checks each Optional in a fixed
 * order, writes its key, then delegates to an adapter chain that unwraps the Optional, allows null
 * and wraps objects. Id and file fields use the UUID comparison adapter, text fields the string
 * one and timestamps the date-time one. The *_data fields nest other where inputs, and _and, _or
 * and _not recurse into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolLessonPlansWhereInput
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
 * A stateless object, so the self-references in _and, _or and _not always reach this one instance.
 */
public object SchoolLessonPlansWhereInput_InputAdapter :
    Adapter<SchoolLessonPlansWhereInput> {
  /**
   * Never returns: the adapter only writes, and any attempt to read this type from JSON raises
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolLessonPlansWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Produces the inside of the object only; the obj() wrapper around this adapter opens and closes
   * the braces, so the writer must already be positioned inside an object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolLessonPlansWhereInput,
  ) {
    // Absent fields are skipped and leave no key, whereas Present(null) still writes the key with
    // a JSON null; e.g. only teacher_id = Present(x) gives {"teacher_id": {...}}.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() removes the Optional layer, nullable() maps null to JSON null, and obj() wraps
      // the UUID comparison in its own object.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)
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
    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_subject_id)
    }
    if (value.teacher_id is Optional.Present) {
      writer.name("teacher_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.teacher_id)
    }
    if (value.session_title is Optional.Present) {
      writer.name("session_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.session_title)
    }
    if (value.session_description is Optional.Present) {
      writer.name("session_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.session_description)
    }
    // lesson_plan_url is filtered as a string, while lesson_plan_file_id below is filtered as a
    // UUID, so the two use different comparison adapters.
    if (value.lesson_plan_url is Optional.Present) {
      writer.name("lesson_plan_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.lesson_plan_url)
    }
    if (value.lesson_plan_file_id is Optional.Present) {
      writer.name("lesson_plan_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.lesson_plan_file_id)
    }
    // These three *_data fields nest where inputs of other types, each serialized by its own
    // adapter.
    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_subject_id_data)
    }
    if (value.teacher_id_data is Optional.Present) {
      writer.name("teacher_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.teacher_id_data)
    }
    if (value.lesson_plan_file_id_data is Optional.Present) {
      writer.name("lesson_plan_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.lesson_plan_file_id_data)
    }
    // list() writes a JSON array of nested filters, each element recursing into this adapter and
    // allowed to be null; Present(listOf(a, b)) becomes [{...}, {...}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolLessonPlansWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    // Same structure as _and: a nullable array of nullable filters of this type.
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolLessonPlansWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // A single nested filter rather than an array, recursing into this adapter once; Present(null)
    // writes "_not": null.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolLessonPlansWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
