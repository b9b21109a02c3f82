/*
 * Converts the epustaka-status query data to and from objects along the path Data →
 * AllEpustakaMccpList → list of Data1 → Memberships_mccp_epustaka_id_list → list of Data2. Each
 * Data1 row has an id, an optional epustaka_isprivate value and a required memberships wrapper.
 * That wrapper's data array holds Data2 rows, each with an id and an optional status_membership.
 * Every fromJson assigns fields by the index selectName returns, stops at the first index outside
 * RESPONSE_NAMES and then builds the object. As a result, each level's required keys must appear
 * inside that level's own JSON object.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetEpustakaStatusByUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads each epustaka row with the memberships nested under it.
 * Fields marked non-null in the operation's classes must be in the response, or `!!` throws.
 */
object GetEpustakaStatusByUserQuery_ResponseAdapter {
  object Data : Adapter<GetEpustakaStatusByUserQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("allEpustakaMccpList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEpustakaStatusByUserQuery.Data {
      var allEpustakaMccpList: GetEpustakaStatusByUserQuery.AllEpustakaMccpList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with obj() but without nullable(), so allEpustakaMccpList must be a JSON object.
          0 -> allEpustakaMccpList = AllEpustakaMccpList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEpustakaStatusByUserQuery.Data(
        allEpustakaMccpList = allEpustakaMccpList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEpustakaStatusByUserQuery.Data,
    ) {
      writer.name("allEpustakaMccpList")
      // obj() writes the nested object's braces around its single data field.
      AllEpustakaMccpList.obj().toJson(writer, customScalarAdapters, value.allEpustakaMccpList)
    }
  }

  object AllEpustakaMccpList : Adapter<GetEpustakaStatusByUserQuery.AllEpustakaMccpList> {
    private val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEpustakaStatusByUserQuery.AllEpustakaMccpList {
      var data: List<GetEpustakaStatusByUserQuery.Data1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Rows are read as objects, and null entries are not allowed; [] gives an empty list.
          0 -> data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEpustakaStatusByUserQuery.AllEpustakaMccpList(
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEpustakaStatusByUserQuery.AllEpustakaMccpList,
    ) {
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  object Data1 : Adapter<GetEpustakaStatusByUserQuery.Data1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "epustaka_isprivate",
      "memberships_mccp_epustaka_id_list"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEpustakaStatusByUserQuery.Data1 {
      var id: Any? = null
      // epustaka_isprivate uses the nullable Int adapter and gets no !! below, so a null or
      // missing value leaves it null.
      var epustaka_isprivate: Int? = null
      var memberships_mccp_epustaka_id_list: GetEpustakaStatusByUserQuery.Memberships_mccp_epustaka_id_list? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> epustaka_isprivate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The memberships wrapper is required even for an epustaka with no members; in that case
          // its data may be an empty array.
          2 -> memberships_mccp_epustaka_id_list = Memberships_mccp_epustaka_id_list.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example:
      // {"id":"e1","epustaka_isprivate":1,"memberships_mccp_epustaka_id_list":{"data":[{"id":"m1","status_membership":null}]}}
      // gives Data1(id="e1", epustaka_isprivate=1) holding one Data2(id="m1",
      // status_membership=null).
      return GetEpustakaStatusByUserQuery.Data1(
        id = id!!,
        epustaka_isprivate = epustaka_isprivate,
        memberships_mccp_epustaka_id_list = memberships_mccp_epustaka_id_list!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEpustakaStatusByUserQuery.Data1,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("epustaka_isprivate")
      // A null epustaka_isprivate is written as JSON null, not skipped.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.epustaka_isprivate)
      writer.name("memberships_mccp_epustaka_id_list")
      // Writes the wrapper with its braces through obj(), then its data array through Data2.
      Memberships_mccp_epustaka_id_list.obj().toJson(writer, customScalarAdapters, value.memberships_mccp_epustaka_id_list)
    }
  }

  object Memberships_mccp_epustaka_id_list : Adapter<GetEpustakaStatusByUserQuery.Memberships_mccp_epustaka_id_list> {
    private val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEpustakaStatusByUserQuery.Memberships_mccp_epustaka_id_list {
      var data: List<GetEpustakaStatusByUserQuery.Data2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Membership entries must be objects; null entries are not accepted.
          0 -> data = Data2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEpustakaStatusByUserQuery.Memberships_mccp_epustaka_id_list(
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEpustakaStatusByUserQuery.Memberships_mccp_epustaka_id_list,
    ) {
      writer.name("data")
      Data2.obj().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  object Data2 : Adapter<GetEpustakaStatusByUserQuery.Data2> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status_membership"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEpustakaStatusByUserQuery.Data2 {
      // Both start as null, so an absent id is caught by id!! after the loop.
      var id: Any? = null
      var status_membership: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // status_membership may be null or absent, in which case it stays null; only id is
          // required.
          1 -> status_membership = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEpustakaStatusByUserQuery.Data2(
        id = id!!,
        status_membership = status_membership
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEpustakaStatusByUserQuery.Data2,
    ) {
      // Writes keys in RESPONSE_NAMES order; the braces come from the obj() wrapper used by
      // Memberships_mccp_epustaka_id_list.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status_membership")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status_membership)
    }
  }
}
