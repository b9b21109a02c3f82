/*
 * Writes a SchoolSubjectAssignmentsWhereInput filter as JSON for a GraphQL request through
 * Apollo's Adapter interface, and only in that direction, since decoding this type throws. toJson
 * emits the object's fields but not its surrounding braces, so callers wrap it with obj(), as the
 * nested _and, _or and _not entries here do. Each field goes to the adapter for its comparison
 * type or related-table filter, in a fixed order, and the same present/nullable/obj chain handles
 * unset, null and set values the same way for every field.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSubjectAssignmentsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SchoolSubjectAssignmentsWhereInput_InputAdapter :
    Adapter<SchoolSubjectAssignmentsWhereInput> {
  /**
   * Input objects are only sent to the server, never read from responses, so any decode attempt
   * fails with IllegalStateException instead of returning a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSubjectAssignmentsWhereInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSubjectAssignmentsWhereInput
  ) {
    // Absent fields are skipped so their key is left out of the JSON; Optional.Present(null) still
    // passes this check and is written as "id": null by the nullable() step, which keeps "no
    // condition" distinct from an explicit null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() writes null when the inner value is null, and
      // obj() opens and closes braces around the comparison adapter's fields, so Present(c)
      // becomes "id": { fields of c }.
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
    if (value.school_subject_schedule_id is Optional.Present) {
      writer.name("school_subject_schedule_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_schedule_id)
    }
    if (value.assignment_name is Optional.Present) {
      writer.name("assignment_name")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assignment_name)
    }
    if (value.assignment_due_date is Optional.Present) {
      writer.name("assignment_due_date")
      DateComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assignment_due_date)
    }
    if (value.assignment_material_url is Optional.Present) {
      writer.name("assignment_material_url")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assignment_material_url)
    }
    if (value.assignment_description is Optional.Present) {
      writer.name("assignment_description")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assignment_description)
    }
    if (value.assignment_material_size is Optional.Present) {
      writer.name("assignment_material_size")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assignment_material_size)
    }
    if (value.assignment_material_file_id is Optional.Present) {
      writer.name("assignment_material_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assignment_material_file_id)
    }
    // The _data fields nest a whole filter over a related table instead of a single comparison, so
    // their adapters emit complete where-objects.
    if (value.school_subject_schedule_id_data is Optional.Present) {
      writer.name("school_subject_schedule_id_data")
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_schedule_id_data)
    }
    if (value.school_students_assignment_deliveries_school_subject_assignment_id_list is Optional.Present) {
      writer.name("school_students_assignment_deliveries_school_subject_assignment_id_list")
      SchoolStudentsAssignmentDeliveriesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters,
          value.school_students_assignment_deliveries_school_subject_assignment_id_list)
    }
    if (value.assignment_material_file_id_data is Optional.Present) {
      writer.name("assignment_material_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assignment_material_file_id_data)
    }
    // _and takes a nullable list of nullable filters: list() writes a JSON array and each element
    // goes back through this adapter, so Present(listOf(a, null)) becomes "_and": [ { fields of a
    // }, null ], and nesting depth follows the value's depth.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolSubjectAssignmentsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolSubjectAssignmentsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // _not holds one nested filter rather than a list and uses the same recursive chain without
    // list().
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolSubjectAssignmentsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
