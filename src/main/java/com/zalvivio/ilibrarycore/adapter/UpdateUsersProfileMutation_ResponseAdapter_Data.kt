/*
 * Parses the top-level data of the profile-update mutation. The single updateUsersById array is
 * read element by element through the UpdateUsersById adapter, and toJson writes it back the same
 * way.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.UpdateUsersProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads the updateUsersById list; each entry goes through
 * UpdateUsersProfileMutation_ResponseAdapter_UpdateUsersById.
 */
object UpdateUsersProfileMutation_ResponseAdapter_Data : Adapter<UpdateUsersProfileMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("updateUsersById")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUsersProfileMutation.Data {
    var updateUsersById: List<UpdateUsersProfileMutation.UpdateUsersById>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each array element is an object, so obj() consumes its braces before the element adapter
        // reads id and the profile fields.
        0 -> updateUsersById = UpdateUsersProfileMutation_ResponseAdapter_UpdateUsersById.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing updateUsersById key throws here; an empty array is accepted as an empty list.
    return UpdateUsersProfileMutation.Data(
      updateUsersById = updateUsersById!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUsersProfileMutation.Data,
  ) {
    writer.name("updateUsersById")
    UpdateUsersProfileMutation_ResponseAdapter_UpdateUsersById.obj().list().toJson(writer, customScalarAdapters, value.updateUsersById)
  }
}
