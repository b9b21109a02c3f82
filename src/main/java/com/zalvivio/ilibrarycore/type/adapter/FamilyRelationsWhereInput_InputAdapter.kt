/*
 * Serializes a FamilyRelationsWhereInput filter to JSON for Apollo Kotlin and cannot read one
 * back. toJson writes each Optional.Present field in a fixed order. Comparison fields go to the
 * UUID, DateTime and String comparison adapters, and both *_id_data relation fields go to
 * UsersWhereInput_InputAdapter. The _and, _or and _not combinators go back to this adapter. The
 * adapter keeps no state, so one instance serves every call.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.FamilyRelationsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object FamilyRelationsWhereInput_InputAdapter : Adapter<FamilyRelationsWhereInput> {
  /**
   * Throws on every call, since this input type only appears in requests; nothing is consumed from
   * reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FamilyRelationsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Emits name/value pairs into an object the caller has already opened. With every field Absent
   * it writes nothing, which leaves an empty object {} once the caller's obj() closes it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FamilyRelationsWhereInput,
  ) {
    if(value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if(value.family_relation_name is Optional.Present) {
      writer.name("family_relation_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.family_relation_name)
    }
    if(value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if(value.student_id is Optional.Present) {
      writer.name("student_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.student_id)
    }
    if(value.family_member_id is Optional.Present) {
      writer.name("family_member_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.family_member_id)
    }
    // student_id_data and family_member_id_data share UsersWhereInput_InputAdapter, so both
    // relations take the same user filter shape, each in its own nested object.
    if(value.student_id_data is Optional.Present) {
      writer.name("student_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.student_id_data)
    }
    if(value.family_member_id_data is Optional.Present) {
      writer.name("family_member_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.family_member_id_data)
    }
    // Each list element is written by recursing into this adapter. For example, Present(listOf(x))
    // gives "_and": [{...x...}], while Present(null) gives "_and": null.
    if(value._and is Optional.Present) {
      writer.name("_and")
      FamilyRelationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      FamilyRelationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      FamilyRelationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
