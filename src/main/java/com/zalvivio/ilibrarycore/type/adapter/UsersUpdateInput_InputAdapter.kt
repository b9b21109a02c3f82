/*
 * Writes a UsersUpdateInput as the fields of an update payload, in a fixed key order, and refuses
 * to decode it. A field is written only when it is Optional.Present, so only the values the caller
 * supplied reach the request, and Present(null) sends an explicit null for that key. Strings, the
 * one boolean and the one int use the nullable scalar adapters. Fields typed as Any go through
 * NullableAnyAdapter, which writes whatever runtime value it is handed, so their JSON shape is
 * decided entirely by the caller.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UsersUpdateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UsersUpdateInput_InputAdapter : Adapter<UsersUpdateInput> {
  /**
   * Always throws IllegalStateException, because this input is only ever written into requests,
   * never parsed from responses.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UsersUpdateInput = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in declaration order, one per present field; if every field is Absent, nothing
   * is written and the caller is left with an empty object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UsersUpdateInput,
  ) {
    // roles has no declared element type here, so a list, map or scalar placed in it is written as
    // is, and nothing in this adapter checks its shape.
    if(value.roles is Optional.Present) {
      writer.name("roles")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.roles)

    }
    if(value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)

    }
    // The password string is written exactly as supplied; nothing in this adapter transforms it,
    // so any processing has to happen before toJson runs.
    if(value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)

    }
    // social_ids and, further down, fcm_tokens are Any-typed like roles, so their JSON form is
    // whatever structure the caller built.
    if(value.social_ids is Optional.Present) {
      writer.name("social_ids")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.social_ids)

    }
    // verified is the only Boolean field; Present(true) writes true, and Present(null) writes null
    // rather than false.
    if(value.verified is Optional.Present) {
      writer.name("verified")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.verified)

    }
    if(value.fcm_tokens is Optional.Present) {
      writer.name("fcm_tokens")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.fcm_tokens)

    }
    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)

    }
    if(value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)

    }
    if(value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)

    }
    if(value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.avatar_url)

    }
    if(value.nik is Optional.Present) {
      writer.name("nik")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nik)

    }
    // deactivated_at is Any-typed, so a timestamp must already be in a form NullableAnyAdapter can
    // write, such as a string; Present(null) clears it by sending null.
    if(value.deactivated_at is Optional.Present) {
      writer.name("deactivated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.deactivated_at)

    }
    if(value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)

    }
    if(value.nisn is Optional.Present) {
      writer.name("nisn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nisn)

    }
    if(value.gender is Optional.Present) {
      writer.name("gender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gender)

    }
    // The four id fields (district_id, avatar_file_id, province_id, regency_id) are also
    // Any-typed, so each is written as whatever value the caller stored.
    if(value.district_id is Optional.Present) {
      writer.name("district_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.district_id)

    }
    if(value.avatar_file_id is Optional.Present) {
      writer.name("avatar_file_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.avatar_file_id)

    }
    if(value.province_id is Optional.Present) {
      writer.name("province_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.province_id)

    }
    if(value.regency_id is Optional.Present) {
      writer.name("regency_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.regency_id)

    }
    if(value.profession is Optional.Present) {
      writer.name("profession")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profession)

    }
    if(value.school_category is Optional.Present) {
      writer.name("school_category")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.school_category)

    }
    // grade_level is the only Int field; Present(10) writes the number 10, and Present(null)
    // writes null.
    if(value.grade_level is Optional.Present) {
      writer.name("grade_level")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.grade_level)

    }
    if(value.grade_major is Optional.Present) {
      writer.name("grade_major")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.grade_major)

    }
  }
}
