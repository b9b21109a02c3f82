/*
 * Writes the variables of GetUserHasBlockedQuery as JSON. There is a single "where" field, and
 * UserBlocksWhereInput_InputAdapter serializes its value as an object.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetUserHasBlockedQuery
import com.zalvivio.ilibrarycore.type.adapter.UserBlocksWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetUserHasBlockedQuery_VariablesAdapter : Adapter<GetUserHasBlockedQuery> {
  /**
   * Reading variables is not supported, so this always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserHasBlockedQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserHasBlockedQuery
  ) {
    // The field name is written first so the writer pairs it with the object that follows.
    writer.name("where")
    UserBlocksWhereInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`where`)
  }
}
