/*
 * Writes a class-registration filter as GraphQL JSON variables, emitting only the conditions
 * marked Present. The id and timestamp columns go through the shared comparison-input adapters.
 * The user, bank account and grade relations nest those entities' where-input adapters. The
 * boolean combinators call back into this object recursively.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolClassRegistrationsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SchoolClassRegistrationsWhereInput_InputAdapter :
    Adapter<SchoolClassRegistrationsWhereInput> {
  /**
   * Reading this type from JSON is never valid, so any attempt throws before consuming the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolClassRegistrationsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolClassRegistrationsWhereInput,
  ) {
    // An Absent field leaves its key out entirely, so the server applies no condition on it.
    // Present(null) still writes the key with a JSON null.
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
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
    if (value.bank_account_id is Optional.Present) {
      writer.name("bank_account_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bank_account_id)
    }
    if (value.school_grade_id is Optional.Present) {
      writer.name("school_grade_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grade_id)
    }
    // A nested where-input here filters registrations by properties of the linked user rather than
    // by the user_id value itself.
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }
    if (value.bank_account_id_data is Optional.Present) {
      writer.name("bank_account_id_data")
      BankAccountsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bank_account_id_data)
    }
    if (value.school_grade_id_data is Optional.Present) {
      writer.name("school_grade_id_data")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grade_id_data)
    }
    // Both _and and _or serialize a nullable list of this same type, each element through this
    // adapter again. For example, two filters give a two-element JSON array of objects.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolClassRegistrationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolClassRegistrationsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // Only one nested filter is negated here, written as a single object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolClassRegistrationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
