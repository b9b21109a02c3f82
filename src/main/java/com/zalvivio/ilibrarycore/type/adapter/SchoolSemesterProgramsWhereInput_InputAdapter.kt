/*
 * Writes a SchoolSemesterProgramsWhereInput filter out as GraphQL request JSON; reading it back is
 * refused. Each field is checked in a fixed order, and only the Present ones are written, each
 * through an adapter for its comparison or related-table filter type. The teacher, subject and
 * details relations nest the adapters for other where-inputs. _and, _or and _not recurse into this
 * adapter, so one filter tree can pass through several adapters.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSemesterProgramsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SchoolSemesterProgramsWhereInput_InputAdapter :
    Adapter<SchoolSemesterProgramsWhereInput> {
  /**
   * Always throws, since this type appears only as an argument and never in a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSemesterProgramsWhereInput = throw
      IllegalStateException("Input type used in output position")

  /**
   * Writes the fields into an object that obj() opened for the caller. Absent fields leave no key,
   * while Present(null) writes the key with a null value.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSemesterProgramsWhereInput,
  ) {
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

    if (value.teacher_id is Optional.Present) {
      writer.name("teacher_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.teacher_id)
    }

    if (value.duration_by_week is Optional.Present) {
      writer.name("duration_by_week")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.duration_by_week)
    }

    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_id)
    }

    // teacher_id_data filters on the related user record through the users where-input, not on the
    // raw teacher_id.
    if (value.teacher_id_data is Optional.Present) {
      writer.name("teacher_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.teacher_id_data)
    }

    // Despite the _list suffix, this value is written as one nested details filter object through
    // the details adapter, not as an array. The details adapter can in turn nest a programs
    // filter.
    if (value.school_semester_program_details_school_semester_program_id_list is Optional.Present)
        {
      writer.name("school_semester_program_details_school_semester_program_id_list")
      SchoolSemesterProgramDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters,
          value.school_semester_program_details_school_semester_program_id_list)
    }

    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_id_data)
    }

    // Each element recurses into this adapter. A null list or element is written as JSON null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolSemesterProgramsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolSemesterProgramsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // _not holds exactly one nested filter of the same type.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolSemesterProgramsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
