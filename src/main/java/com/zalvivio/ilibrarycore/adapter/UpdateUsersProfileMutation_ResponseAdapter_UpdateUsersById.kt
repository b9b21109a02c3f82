/*
 * Reads and writes one user object returned by the profile-update mutation. fromJson gathers nine
 * fields by matching their names against RESPONSE_NAMES and leaves any field that never appears at
 * null. toJson writes all nine back in list order. The outer Data adapter wraps this object in
 * obj() and list(), so neither method reads or writes braces itself.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.UpdateUsersProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads one updated user; only id is required.
 */
object UpdateUsersProfileMutation_ResponseAdapter_UpdateUsersById : Adapter<UpdateUsersProfileMutation.UpdateUsersById> {
  /**
   * Each name's position is its branch number in fromJson. A name added here needs a matching
   * branch there and a matching write in toJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "gender",
    "province_id",
    "regency_id",
    "grade_level",
    "school_category",
    "nisn",
    "nik"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUsersProfileMutation.UpdateUsersById {
    // id, province_id and regency_id are typed Any, so each keeps whatever JSON form arrives.
    var id: Any? = null
    var name: String? = null
    var gender: String? = null
    var province_id: Any? = null
    var regency_id: Any? = null
    // grade_level is the only field decoded as Int; a null or absent value stays null.
    var grade_level: Int? = null
    var school_category: String? = null
    var nisn: String? = null
    var nik: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter is used here because province_id may be null, unlike id, which is
        // read with AnyAdapter.
        3 -> province_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> regency_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> grade_level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> school_category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> nisn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> nik = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is required. An element like {"name":null} throws NullPointerException here, while
    // every other field may be absent.
    return UpdateUsersProfileMutation.UpdateUsersById(
      id = id!!,
      name = name,
      gender = gender,
      province_id = province_id,
      regency_id = regency_id,
      grade_level = grade_level,
      school_category = school_category,
      nisn = nisn,
      nik = nik
    )
  }

  /**
   * Optional values are written as explicit JSON null, so every one of the nine keys appears in
   * the output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUsersProfileMutation.UpdateUsersById,
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("gender")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
    writer.name("province_id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.province_id)
    writer.name("regency_id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.regency_id)
    writer.name("grade_level")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.grade_level)
    writer.name("school_category")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.school_category)
    writer.name("nisn")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.nisn)
    writer.name("nik")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.nik)
  }
}
