/*
 * Turns a SchoolStudentsAssignmentDeliveriesWhereInput into the body of a JSON object for a
 * request, and rejects any attempt to read one. Each Optional field is tested in turn. A Present
 * field gets its key and then its value through an obj().nullable().present() chain over another
 * input adapter, while an Absent field leaves no key. The _data fields nest whole filters of other
 * types, and _and, _or and _not nest filters of this same type, so one call can recurse through
 * several adapters. Callers must wrap this adapter in obj(), which writes the braces this method
 * leaves out.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolStudentsAssignmentDeliveriesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolStudentsAssignmentDeliveriesWhereInput_InputAdapter :
    Adapter<SchoolStudentsAssignmentDeliveriesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolStudentsAssignmentDeliveriesWhereInput {
    // Reading this type from JSON is unsupported; the call always throws, so this adapter only
    // serves for writing.
    throw Exception("Input type used in output position")
  }

  /**
   * Output keys follow the order of the checks below, whatever order the fields were set in. A
   * filter with only student_id and score Present writes exactly those two keys, student_id first.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolStudentsAssignmentDeliveriesWhereInput,
  ) {
    // Only a Present field writes anything. Present(null) still emits the key, followed by null
    // from nullable(), so an explicit null and an omitted key stay distinct in the output.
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
    if (value.school_subject_assignment_id is Optional.Present) {
      writer.name("school_subject_assignment_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_assignment_id)
    }
    if (value.student_id is Optional.Present) {
      writer.name("student_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.student_id)
    }
    if (value.assigment_delivery_url is Optional.Present) {
      writer.name("assigment_delivery_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assigment_delivery_url)
    }
    if (value.assigment_delivery_description is Optional.Present) {
      writer.name("assigment_delivery_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assigment_delivery_description)
    }
    if (value.assigment_delivery_size is Optional.Present) {
      writer.name("assigment_delivery_size")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assigment_delivery_size)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.score)
    }
    if (value.assigment_delivery_file_id is Optional.Present) {
      writer.name("assigment_delivery_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assigment_delivery_file_id)
    }
    // The _data fields recurse into filters of other types. For example, a Present student_id_data
    // delegates to UsersWhereInput_InputAdapter, whose output becomes a nested object under its
    // key.
    if (value.school_subject_assignment_id_data is Optional.Present) {
      writer.name("school_subject_assignment_id_data")
      SchoolSubjectAssignmentsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_assignment_id_data)
    }
    if (value.student_id_data is Optional.Present) {
      writer.name("student_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.student_id_data)
    }
    if (value.assigment_delivery_file_id_data is Optional.Present) {
      writer.name("assigment_delivery_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assigment_delivery_file_id_data)
    }
    // _and and _or share one chain. The outer nullable() lets the whole list be null, and list()
    // writes a JSON array. The inner nullable() allows null entries, and each non-null entry
    // recurses into this adapter inside its own braces from obj().
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolStudentsAssignmentDeliveriesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolStudentsAssignmentDeliveriesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // Without list(), _not writes a single nested object, or null for Present(null).
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolStudentsAssignmentDeliveriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
