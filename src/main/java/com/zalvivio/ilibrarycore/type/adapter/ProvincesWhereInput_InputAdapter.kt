/*
 * Serializes a ProvincesWhereInput filter into JSON and does not read one back. toJson writes one
 * key for each field whose Optional is Present, in a fixed order, and hands each value to the
 * adapter for that field's filter type. The _and, _or and _not branches call back into this same
 * object. The enclosing braces are not written here: a caller reaches this adapter through obj(),
 * which opens and closes the object around toJson.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.ProvincesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object ProvincesWhereInput_InputAdapter : Adapter<ProvincesWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProvincesWhereInput {
    // Decoding always throws IllegalStateException, so this adapter works in one direction only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProvincesWhereInput
  ) {
    // An Absent field writes no key at all, while Present(null) writes the key followed by JSON
    // null through nullable(), so the two states stay distinct in the output.
    if(value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() handles a null inside it, and obj() puts braces
      // around the comparison adapter's fields, so Present(x) yields "id": {fields of x}.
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

    if(value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }

    if(value.regencies_province_id_list is Optional.Present) {
      writer.name("regencies_province_id_list")
      // Despite the _list suffix, this key is written as one nested object, not as an array.
      RegenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.regencies_province_id_list)
    }

    if(value.schools_province_id_list is Optional.Present) {
      writer.name("schools_province_id_list")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schools_province_id_list)
    }

    if(value.users_province_id_list is Optional.Present) {
      writer.name("users_province_id_list")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.users_province_id_list)
    }

    if(value._and is Optional.Present) {
      writer.name("_and")
      // list() writes a JSON array whose entries are each a nested province filter or null, so
      // Present(listOf(a, null)) gives "_and": [{fields of a}, null].
      ProvincesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if(value._or is Optional.Present) {
      writer.name("_or")
      ProvincesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if(value._not is Optional.Present) {
      writer.name("_not")
      ProvincesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
