/*
 * Writes a SchoolJoinRequestsWhereInput as the fields of a JSON object for a GraphQL request,
 * skipping every field left unset. toJson walks the Optional fields in a fixed order, emitting a
 * key and then delegating the value to a chain of present, nullable and obj adapters. The id,
 * role, text, flag and date fields use comparison-input adapters. role_id_data, school_id_data and
 * user_id_data nest the where inputs of other types. _and, _or and _not feed back into this
 * object, so filters can nest to any depth the caller builds.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolJoinRequestsWhereInput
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
 * Holds no state; the same instance serves every call, including the recursive ones for the
 * logical operators.
 */
public object SchoolJoinRequestsWhereInput_InputAdapter :
    Adapter<SchoolJoinRequestsWhereInput> {
  /**
   * Throws unconditionally: this adapter can only serialize, so using the type where a response is
   * parsed fails immediately with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolJoinRequestsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Emits keys and values only; the caller's obj() wrapper supplies the enclosing braces, so this
   * must run inside an already opened object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolJoinRequestsWhereInput,
  ) {
    // Each block runs only for Optional.Present, so an Absent field produces no key at all,
    // whereas Present(null) produces "key": null; for example, setting only name and gender yields
    // exactly those two keys, in this order.
    if (value.id is Optional.Present) {
      // The key is written first because the writer pairs the next value with the last name given.
      writer.name("id")
      // present() strips the Optional wrapper, nullable() passes null through, and obj() brackets
      // the comparison input in its own object.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
    if (value.role_id is Optional.Present) {
      writer.name("role_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.role_id)
    }
    if (value.registration_number is Optional.Present) {
      writer.name("registration_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.registration_number)
    }
    if (value.nisn is Optional.Present) {
      writer.name("nisn")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.nisn)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.name)
    }
    // is_active uses the boolean comparison adapter, while the text fields above and below it use
    // the string one; changing a field's type means changing this adapter too.
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_active)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.gender)
    }
    // The *_data fields each take a whole where input of another type, handed to that type's
    // adapter, so their content is serialized by code outside this file.
    if (value.role_id_data is Optional.Present) {
      writer.name("role_id_data")
      RolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.role_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_id_data)
    }
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_id_data)
    }
    // Written as a JSON array whose elements may be null, each element serialized by this same
    // adapter; Present(null) writes "_and": null instead of an array.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolJoinRequestsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    // Same shape as _and: a nullable list of nullable nested filters of this type.
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolJoinRequestsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // A single nested filter of this type rather than a list, so only one level of recursion
    // happens per call.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolJoinRequestsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
