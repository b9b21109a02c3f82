/*
 * Turns a role filter into the JSON of a GraphQL variable by writing, in a fixed order, each
 * property that is Optional.Present and leaving out the rest. Column conditions go through
 * comparison-input adapters, and related tables go through their own where-input adapters. The
 * _and, _or and _not keys recurse back into this object. Parsing is refused.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.RolesWhereInput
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
 * Writes the present fields of a [RolesWhereInput] filter; input types can't be read back.
 */
public object RolesWhereInput_InputAdapter : Adapter<RolesWhereInput> {
  /**
   * Fails on every call: the type can only be sent, so nothing may read one out of a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RolesWhereInput {
    throw Exception("Input type used in output position")
  }

  /**
   * Emits fields without the enclosing braces, which come from the obj() wrapper that callers put
   * around this object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RolesWhereInput,
  ) {
    // An Absent id writes no key at all, whereas Present(null) writes "id": null, so the server
    // receives the two cases differently.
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
    if (value.role_name is Optional.Present) {
      writer.name("role_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.role_name)
    }
    // Each comparison goes through the same chain: present() unwraps the Optional, nullable()
    // writes null if the value is empty, and obj() opens an object and delegates to the comparison
    // adapter.
    if (value.status is Optional.Present) {
      writer.name("status")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.role_code is Optional.Present) {
      writer.name("role_code")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.role_code)
    }
    // Written as a single UserRolesWhereInput object; unlike _and and _or, this chain has no
    // list() step.
    if (value.user_roles_role_id_list is Optional.Present) {
      writer.name("user_roles_role_id_list")
      UserRolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_roles_role_id_list)
    }
    if (value.school_join_requests_role_id_list is Optional.Present) {
      writer.name("school_join_requests_role_id_list")
      SchoolJoinRequestsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_join_requests_role_id_list)
    }
    // Each list element is written by a recursive call back into this toJson, and a null element
    // becomes JSON null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      RolesWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      RolesWhereInput_InputAdapter.obj().nullable().list().nullable()
          .present().toJson(writer, customScalarAdapters, value._or)
    }
    // Wraps one nested filter; for example, a nested filter with only status present writes
    // "_not": {"status": {...}}.
    if (value._not is Optional.Present) {
      writer.name("_not")
      RolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
