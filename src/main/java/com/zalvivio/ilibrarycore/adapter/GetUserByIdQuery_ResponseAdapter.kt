/*
 * Turns the JSON answer of the user-by-id query into nested GetUserByIdQuery objects, and writes
 * those objects back in the same shape. Data reads the top-level getUsersById object and passes it
 * to GetUsersById, which hands its avatar and district objects to Avatar_file_id_data and
 * District_id_data through obj() and nullable() wrappers. Each fromJson collects fields into local
 * nullables for as long as selectName keeps matching names from its own list, then builds the
 * result, so the order of fields in the JSON does not matter. Each toJson writes every field in
 * list order, nulls included.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetUserByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the profile fields of getUsersById; email is the only required one.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object GetUserByIdQuery_ResponseAdapter {
  object Data : Adapter<GetUserByIdQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("getUsersById")

    /**
     * Reads the fields of an object whose opening brace the caller has already consumed. A
     * repeated getUsersById key overwrites the value read before it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserByIdQuery.Data {
      var getUsersById: GetUserByIdQuery.GetUsersById? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the braces of the getUsersById object are read
          // around its fields.
          0 -> getUsersById = GetUsersById.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no getUsersById, the !! throws NullPointerException and no Data is
      // built.
      return GetUserByIdQuery.Data(
        getUsersById = getUsersById!!
      )
    }

    /**
     * Writes only the field name and its value; the enclosing braces are left to whoever calls
     * toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserByIdQuery.Data,
    ) {
      writer.name("getUsersById")
      GetUsersById.obj().toJson(writer, customScalarAdapters, value.getUsersById)
    }
  }

  object GetUsersById : Adapter<GetUserByIdQuery.GetUsersById> {
    /**
     * The position of each name is the index that selectName returns and the when below matches.
     * Reordering this list without renumbering the branches would store values in the wrong
     * variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "email",
      "avatar_file_id_data",
      "gender",
      "bio",
      "address",
      "phone",
      "district_id_data"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserByIdQuery.GetUsersById {
      // Every field starts as null, so a field missing from the response stays null. For the
      // optional fields this gives the same result as an explicit JSON null.
      var name: String? = null
      var email: String? = null
      var avatar_file_id_data: GetUserByIdQuery.Avatar_file_id_data? = null
      var gender: String? = null
      var bio: String? = null
      var address: String? = null
      var phone: String? = null
      var district_id_data: GetUserByIdQuery.District_id_data? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // email is the only top-level field here read with the non-nullable StringAdapter.
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets the avatar be JSON null; otherwise obj() reads its braces and
          // Avatar_file_id_data reads its single field.
          2 -> avatar_file_id_data = Avatar_file_id_data.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> district_id_data = District_id_data.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only email is forced at this level. A response of {"name":null} with no email throws at
      // email!!, while a missing district only leaves district_id_data null.
      return GetUserByIdQuery.GetUsersById(
        name = name,
        email = email!!,
        avatar_file_id_data = avatar_file_id_data,
        gender = gender,
        bio = bio,
        address = address,
        phone = phone,
        district_id_data = district_id_data
      )
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order and emits explicit nulls for absent optional
     * values, so a written object reads back to the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserByIdQuery.GetUsersById,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("avatar_file_id_data")
      // The nullable() wrapper writes JSON null for a missing avatar instead of passing null to
      // the object adapter.
      Avatar_file_id_data.obj().nullable().toJson(writer, customScalarAdapters, value.avatar_file_id_data)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("district_id_data")
      District_id_data.obj().nullable().toJson(writer, customScalarAdapters, value.district_id_data)
    }
  }

  object Avatar_file_id_data : Adapter<GetUserByIdQuery.Avatar_file_id_data> {
    private val RESPONSE_NAMES: List<String> = listOf("file_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserByIdQuery.Avatar_file_id_data {
      var file_url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // file_url is optional, so an avatar object of {} yields Avatar_file_id_data(file_url =
          // null).
          0 -> file_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserByIdQuery.Avatar_file_id_data(
        file_url = file_url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserByIdQuery.Avatar_file_id_data,
    ) {
      writer.name("file_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.file_url)
    }
  }

  /**
   * Unlike the optional profile fields, both id and name are required once a district object is
   * present.
   */
  object District_id_data : Adapter<GetUserByIdQuery.District_id_data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserByIdQuery.District_id_data {
      var id: Any? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps id in whatever JSON form arrives, number or string, because its type
          // is Any.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object of {"id":3} with no name throws at name!!, even though the parent may leave
      // district_id_data null altogether.
      return GetUserByIdQuery.District_id_data(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserByIdQuery.District_id_data,
    ) {
      // AnyAdapter writes id back as the same kind of JSON value it holds.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
