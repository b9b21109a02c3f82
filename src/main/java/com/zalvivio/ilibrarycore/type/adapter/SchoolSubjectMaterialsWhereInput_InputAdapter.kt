/*
 * Serializes a SchoolSubjectMaterialsWhereInput filter into GraphQL request JSON through Apollo's
 * Adapter interface; reading it back is not supported and throws. toJson walks the fields in a
 * fixed order, skips those left Absent, and hands each set one to the adapter for its comparison
 * or related filter type. Only the inner fields are written, so an enclosing obj() supplies the
 * braces, including for the recursive _and, _or and _not entries.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSubjectMaterialsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SchoolSubjectMaterialsWhereInput_InputAdapter :
    Adapter<SchoolSubjectMaterialsWhereInput> {
  /**
   * Decoding is refused with IllegalStateException because this type only ever appears in outgoing
   * variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSubjectMaterialsWhereInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSubjectMaterialsWhereInput
  ) {
    // Unset fields are left out of the output, while Present(null) still writes the key with a
    // JSON null, so the server can tell the two apart.
    if (value.id is Optional.Present) {
      writer.name("id")
      // The chain reads from the outside in: present() takes the value out of Optional.Present,
      // nullable() handles null, and obj() wraps the comparison's fields in braces.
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
    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_id)
    }
    if (value.material_name is Optional.Present) {
      writer.name("material_name")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.material_name)
    }
    if (value.teacher_id is Optional.Present) {
      writer.name("teacher_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.teacher_id)
    }
    if (value.material_url is Optional.Present) {
      writer.name("material_url")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.material_url)
    }
    if (value.material_size is Optional.Present) {
      writer.name("material_size")
      StringComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.material_size)
    }
    if (value.material_file_id is Optional.Present) {
      writer.name("material_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.material_file_id)
    }
    // The _data fields carry a full filter on a linked subject, user or stored file rather than a
    // comparison on this table's own column.
    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_id_data)
    }
    if (value.teacher_id_data is Optional.Present) {
      writer.name("teacher_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.teacher_id_data)
    }
    if (value.material_file_id_data is Optional.Present) {
      writer.name("material_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.material_file_id_data)
    }
    // _and is a nullable JSON array whose elements are written by this same adapter, null entries
    // as null; for example Present(listOf(x, y)) yields "_and": [ { fields of x }, { fields of y }
    // ].
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolSubjectMaterialsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolSubjectMaterialsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // _not wraps a single nested filter through the same recursive adapter, without list().
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolSubjectMaterialsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
