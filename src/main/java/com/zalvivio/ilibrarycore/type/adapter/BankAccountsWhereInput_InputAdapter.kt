/*
 * Turns a BankAccountsWhereInput filter into GraphQL variable JSON, writing keys in a fixed order
 * and only for fields that are Optional.Present. Most fields pass through comparison-input
 * adapters chosen by the field's type: UUID, DateTime, String, Boolean or JSON. The *_data fields
 * and school_class_registrations_bank_account_id_list pass through other types' where-input
 * adapters. _and, _or and _not call this same object again, so nested filters are written by
 * recursion until a level has no logical fields present.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BankAccountsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BankAccountsWhereInput_InputAdapter : Adapter<BankAccountsWhereInput> {
  /**
   * This adapter serializes only. Deserializing always throws IllegalStateException, so this
   * adapter must never be used to read response data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAccountsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * This method does not call beginObject or endObject. The caller's obj() wrapper supplies the
   * braces, so the keys written here land inside that one object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BankAccountsWhereInput
  ) {
    // Each field follows the same pattern: an absent field writes no key, and a present null
    // writes the key with null.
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
    if (value.account_number is Optional.Present) {
      writer.name("account_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.account_number)
    }
    if (value.account_name is Optional.Present) {
      writer.name("account_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.account_name)
    }
    if (value.bank_name is Optional.Present) {
      writer.name("bank_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bank_name)
    }
    if (value.bank_branch is Optional.Present) {
      writer.name("bank_branch")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bank_branch)
    }
    if (value.bank_logo_url is Optional.Present) {
      writer.name("bank_logo_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bank_logo_url)
    }
    if (value.bank_code is Optional.Present) {
      writer.name("bank_code")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bank_code)
    }
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_active)
    }
    if (value.transfer_instructions is Optional.Present) {
      writer.name("transfer_instructions")
      // transfer_instructions uses the JSON comparison adapter. It receives customScalarAdapters
      // like every other field, and those are passed down unchanged at each level.
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transfer_instructions)
    }
    if (value.logo_file_id is Optional.Present) {
      writer.name("logo_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.logo_file_id)
    }
    if (value.school_class_registrations_bank_account_id_list is Optional.Present) {
      writer.name("school_class_registrations_bank_account_id_list")
      // Despite the _list suffix, this field is written as a single nested object through obj(),
      // not as a JSON array. No list() appears in its chain.
      SchoolClassRegistrationsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_class_registrations_bank_account_id_list)
    }
    if (value.logo_file_id_data is Optional.Present) {
      writer.name("logo_file_id_data")
      // The logo filter is handed to another type's where-input adapter, so its own nested fields
      // follow that adapter's Present/Absent rules.
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.logo_file_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Writes a JSON array whose entries are nested bank-account filters or null. A Present(null)
      // list writes "_and": null.
      BankAccountsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      BankAccountsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // This is a single recursive filter, not a list. Present(Present-free filter) writes "_not":
      // {} because every inner field is absent.
      BankAccountsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
