/*
 * Writes the variables of UpdateUsersProfileMutation as JSON, with "ids" first and then "input".
 * Reading them back is rejected.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.UpdateUsersProfileMutation
import com.zalvivio.ilibrarycore.type.adapter.UsersUpdateInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object UpdateUsersProfileMutation_VariablesAdapter : Adapter<UpdateUsersProfileMutation> {
  /**
   * This always throws IllegalStateException because this adapter only serializes.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUsersProfileMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUsersProfileMutation
  ) {
    writer.name("ids")
    // ids is written as a JSON array, and AnyAdapter writes each element, so this adapter does not
    // fix the element type.
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    writer.name("input")
    // input is written as one JSON object, placed after ids in the output.
    UsersUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
