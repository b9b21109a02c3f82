/*
 * Turns a SchoolSemesterProgramDetailsWhereInput filter into request JSON, and only in that
 * direction, because fromJson always throws. toJson walks the fields in a fixed order and writes a
 * key only when its Optional is Present. It picks an adapter from each field's comparison type:
 * UUID, DateTime, JSON, Boolean, String or Int. school_semester_program_id_data nests the parent
 * program's filter, and _and, _or and _not recurse into this adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSemesterProgramDetailsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SchoolSemesterProgramDetailsWhereInput_InputAdapter :
    Adapter<SchoolSemesterProgramDetailsWhereInput> {
  /**
   * Input types are only ever sent, so a read attempt is treated as misuse and fails.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSemesterProgramDetailsWhereInput = throw
      IllegalStateException("Input type used in output position")

  /**
   * Emits bare key/value pairs into an object the caller has already opened, through obj(). When
   * every field is Absent, nothing is written here, which leaves an empty object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSemesterProgramDetailsWhereInput,
  ) {
    // Present(null) writes "id": null, while Absent writes no key at all; the two are not the same
    // to the server.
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

    if (value.school_semester_program_id is Optional.Present) {
      writer.name("school_semester_program_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_semester_program_id)
    }

    // core_base_competencies and meeting_date both use the JSON comparison adapter, so their
    // filter values are written as JSON-typed comparisons, not as strings or dates.
    if (value.core_base_competencies is Optional.Present) {
      writer.name("core_base_competencies")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.core_base_competencies)
    }

    if (value.meeting_date is Optional.Present) {
      writer.name("meeting_date")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.meeting_date)
    }

    // The Boolean, String and Int comparison adapters below follow the same present/nullable/obj
    // wrapping as the other fields; only the comparison type changes.
    if (value.assessment is Optional.Present) {
      writer.name("assessment")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assessment)
    }

    if (value.assessment_description is Optional.Present) {
      writer.name("assessment_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assessment_description)
    }

    if (value.row_color is Optional.Present) {
      writer.name("row_color")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.row_color)
    }

    if (value.duration is Optional.Present) {
      writer.name("duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.duration)
    }

    // Nests the programs filter, whose own adapter can in turn nest this details filter, so the
    // two adapters can recurse into each other through the value.
    if (value.school_semester_program_id_data is Optional.Present) {
      writer.name("school_semester_program_id_data")
      SchoolSemesterProgramsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_semester_program_id_data)
    }

    // Every element of the list is serialized by this same adapter. A null list, or a null
    // element, becomes JSON null through the two nullable() wrappers.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolSemesterProgramDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolSemesterProgramDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // A single negated sub-filter, written as one nested object and not as a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolSemesterProgramDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
