/*
 * Serializes a districts filter into a GraphQL variables JSON object and never reads one back. A
 * field is written only when its Optional is Present, as a name followed by a value handed to the
 * matching comparison or where-input adapter. That adapter is wrapped by obj() to open and close a
 * nested object, nullable() to emit JSON null, and present() to unwrap the Optional. The _and, _or
 * and _not fields call back into this same adapter, so filters nest to any depth. toJson writes no
 * braces itself, so the caller or an enclosing obj() wrapper must already have begun the object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.DistrictsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object DistrictsWhereInput_InputAdapter : Adapter<DistrictsWhereInput> {
  /**
   * Input objects only travel from client to server, so decoding one throws an exception instead
   * of parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DistrictsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DistrictsWhereInput
  ) {
    // An Absent field is skipped with no key written, while Present(null) still writes the key;
    // for example, id = Present(null) with every other field Absent produces {"id":null}.
    if (value.id is Optional.Present) {
      // The key must be written before its value, and the order of these blocks fixes the key
      // order in the output.
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.regency_id is Optional.Present) {
      writer.name("regency_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.regency_id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.regency_id_data is Optional.Present) {
      writer.name("regency_id_data")
      RegenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.regency_id_data)
    }
    if (value.users_district_id_list is Optional.Present) {
      writer.name("users_district_id_list")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.users_district_id_list)
    }
    if (value.schools_district_id_list is Optional.Present) {
      writer.name("schools_district_id_list")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schools_district_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Takes a list whose entries may be null: Present(listOf(a, null)) becomes
      // "_and":[{...},null], and the recursive call writes each non-null entry as its own nested
      // object.
      DistrictsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      DistrictsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds a single filter rather than a list.
      DistrictsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
