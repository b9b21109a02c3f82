/*
 * Serializes a subject-teacher filter into GraphQL variable JSON and refuses to read one back. For
 * each field, toJson writes a name/value pair only when the field is Optional.Present, in the
 * fixed order shown. Values are handed to comparison or where-input adapters, and _and, _or and
 * _not recurse into this object to build nested boolean filters.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSubjectTeachersWhereInput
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
 * Stateless singleton shared by all callers and by its own recursive _and, _or and _not calls.
 */
public object SchoolSubjectTeachersWhereInput_InputAdapter :
        Adapter<SchoolSubjectTeachersWhereInput> {
  /**
   * Always throws: this filter type is only ever an outgoing variable, so no response path can
   * produce it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSubjectTeachersWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only name/value pairs, so the caller's obj() wrapper must have opened the enclosing
   * object. A filter with every field Absent produces {} once that wrapper is applied.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSubjectTeachersWhereInput
  ) {
    // Present(null) writes "id": null, while Absent omits the key, so callers can tell explicit
    // null from not filtering on the field.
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
    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_id)
    }
    if (value.teacher_id is Optional.Present) {
      writer.name("teacher_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.teacher_id)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }
    if (value.school_year_academic_id is Optional.Present) {
      writer.name("school_year_academic_id")
      
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_year_academic_id)
    }
    // The _data fields match on related school, subject, academic year or teacher records through
    // those types' own where-input adapters.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_id_data)
    }
    if (value.school_year_academic_id_data is Optional.Present) {
      writer.name("school_year_academic_id_data")
      
      SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_year_academic_id_data)
    }
    if (value.teacher_id_data is Optional.Present) {
      writer.name("teacher_id_data")
      
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.teacher_id_data)
    }
    // Elements and the list itself may be null: Present(listOf(f, null)) produces [ {…f…}, null ],
    // and Present(null) produces "_and": null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      
      SchoolSubjectTeachersWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      
      SchoolSubjectTeachersWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // A single negated sub-filter of the same type, written as one nested object rather than an
    // array.
    if (value._not is Optional.Present) {
      writer.name("_not")
      
      SchoolSubjectTeachersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
