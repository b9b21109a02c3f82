/*
 * Produces the key-value pairs of a SchoolStudentsAttendanceListsWhereInput filter for an outgoing
 * JSON request; its reading side throws. toJson walks the Optional fields in a fixed order, and
 * only Present ones reach the writer, each as a name followed by a value from a chained adapter.
 * The _data fields hand off to the filter adapters for schools, subject schedules, users and
 * storage file metadata. _and, _or and _not loop back into this adapter. The braces come from the
 * caller's obj() wrapper, not from this method.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolStudentsAttendanceListsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolStudentsAttendanceListsWhereInput_InputAdapter :
    Adapter<SchoolStudentsAttendanceListsWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolStudentsAttendanceListsWhereInput {
    // Any attempt to decode this type from a response ends here with an exception; only toJson is
    // usable.
    throw Exception("Input type used in output position")
  }

  /**
   * The number of keys written equals the number of Present fields. A filter with only school_id
   * and attendance_status Present writes exactly those two keys, in the order of the checks below,
   * and an all-Absent filter yields an empty object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolStudentsAttendanceListsWhereInput,
  ) {
    // Skipping a field is not the same as sending null. Absent fails this check and writes
    // nothing, whereas Present(null) passes it and writes the key with null.
    if (value.id is Optional.Present) {
      // The name must be written before the value call, because JsonWriter attaches each name to
      // the value written next.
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
    if (value.school_subject_schedule_id is Optional.Present) {
      writer.name("school_subject_schedule_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_schedule_id)
    }
    if (value.student_id is Optional.Present) {
      writer.name("student_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.student_id)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id)
    }
    if (value.attendance_status is Optional.Present) {
      writer.name("attendance_status")
      // present() unwraps the Optional before delegating. For a Present(null) value, nullable()
      // writes JSON null and does not call the inner adapter.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.attendance_status)
    }
    if (value.attendance_info_url is Optional.Present) {
      writer.name("attendance_info_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.attendance_info_url)
    }
    if (value.attendance_info_size is Optional.Present) {
      writer.name("attendance_info_size")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.attendance_info_size)
    }
    if (value.attendance_info_file_id is Optional.Present) {
      writer.name("attendance_info_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.attendance_info_file_id)
    }
    // From here the fields recurse into other filter adapters. A Present school_id_data, for
    // example, writes its nested filter as an object through SchoolsWhereInput_InputAdapter.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_id_data)
    }
    if (value.school_subject_schedule_id_data is Optional.Present) {
      writer.name("school_subject_schedule_id_data")
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_schedule_id_data)
    }
    if (value.student_id_data is Optional.Present) {
      writer.name("student_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.student_id_data)
    }
    if (value.attendance_info_file_id_data is Optional.Present) {
      writer.name("attendance_info_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.attendance_info_file_id_data)
    }
    // For _and and _or, the list itself and each of its entries may be null. Present(listOf(f,
    // null)) writes an array holding f's object and null, and Present(null) writes null with no
    // array.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolStudentsAttendanceListsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolStudentsAttendanceListsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not nests one filter of this same type, so each level of nesting adds one recursive call
    // and one more JSON object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolStudentsAttendanceListsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
