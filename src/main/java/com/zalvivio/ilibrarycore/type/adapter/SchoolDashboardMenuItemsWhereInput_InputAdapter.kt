/*
 * Writes a SchoolDashboardMenuItemsWhereInput filter as the JSON of a GraphQL request variable,
 * and only writes, never reads. Each field is an Optional, and toJson emits a key only for fields
 * that are Present. It hands each value to the comparison or where-input adapter that matches the
 * field's type. The _and, _or and _not keys send nested filters back through this same adapter, so
 * filters can nest to any depth. toJson writes bare name/value pairs, so a caller wraps it in
 * obj(), which adds the braces.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolDashboardMenuItemsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolDashboardMenuItemsWhereInput_InputAdapter: Adapter<SchoolDashboardMenuItemsWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolDashboardMenuItemsWhereInput {
    // Input objects go only from client to server, so a request to read one from a response is
    // rejected with this exception instead of being parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolDashboardMenuItemsWhereInput
  ) {
    // If a field is Absent, no key is written and the server's default applies. If it is
    // Present(null), nullable() writes "id": null, which the server sees as an explicit null, not
    // as a missing filter.
    if (value.id is Optional.Present) {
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
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.package_id is Optional.Present) {
      writer.name("package_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.package_id)
    }
    if (value.activation_date is Optional.Present) {
      writer.name("activation_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.activation_date)
    }
    if (value.deactivation_date is Optional.Present) {
      writer.name("deactivation_date")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deactivation_date)
    }
    if (value.package_id_data is Optional.Present) {
      writer.name("package_id_data")
      MenuPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.package_id_data)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each element is written by this same adapter inside its own braces, so two conditions give
      // "_and": [{...}, {...}]. A null element or a null list is written as null.
      this.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // Unlike _and and _or, _not holds one nested filter object instead of a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
  }
}
