/*
 * Serializes a regency filter into the JSON of a GraphQL variable, writing a key only for the
 * properties wrapped in Optional.Present and skipping absent ones. Each field hands its value to
 * the adapter of its own comparison input or related where-input. The _and, _or and _not keys
 * reuse this same object, so nested filters are written recursively down to any depth. Reading a
 * filter back is refused.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.RegenciesWhereInput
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
 * Writes the present fields of a [RegenciesWhereInput] filter; input types can't be read back.
 */
public object RegenciesWhereInput_InputAdapter : Adapter<RegenciesWhereInput> {
  /**
   * Always throws, so any attempt to parse this type from a response fails at once instead of
   * building a partial filter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegenciesWhereInput {
    throw Exception("Input type used in output position")
  }

  /**
   * Writes only the key/value pairs, never the surrounding braces, and must run inside an object
   * that is already open; the obj() wrappers in the nested calls below do that opening and
   * closing. Keys come out in the fixed order of the checks.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegenciesWhereInput,
  ) {
    // An Absent field emits nothing, while Present(null) emits an explicit null: present() unwraps
    // the Optional, nullable() writes null for an empty value, and obj() wraps a non-null
    // comparison in braces.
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
    if (value.province_id is Optional.Present) {
      writer.name("province_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.province_id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    // Nests a whole ProvincesWhereInput object under this key rather than a single comparison, so
    // its own present fields appear inside.
    if (value.province_id_data is Optional.Present) {
      writer.name("province_id_data")
      ProvincesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.province_id_data)
    }
    if (value.districts_regency_id_list is Optional.Present) {
      writer.name("districts_regency_id_list")
      DistrictsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.districts_regency_id_list)
    }
    if (value.schools_regency_id_list is Optional.Present) {
      writer.name("schools_regency_id_list")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schools_regency_id_list)
    }
    if (value.users_regency_id_list is Optional.Present) {
      writer.name("users_regency_id_list")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.users_regency_id_list)
    }
    // list().nullable() allows both the list and each element to be null; for example
    // Present(listOf(a, null)) writes "_and": [{a's present fields}, null], with each non-null
    // element written by a recursive call to this toJson.
    if (value._and is Optional.Present) {
      writer.name("_and")
      RegenciesWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      RegenciesWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._or)
    }
    // Holds one nested filter rather than a list; the recursion ends at the first nested filter
    // whose _and, _or and _not are all absent.
    if (value._not is Optional.Present) {
      writer.name("_not")
      RegenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
