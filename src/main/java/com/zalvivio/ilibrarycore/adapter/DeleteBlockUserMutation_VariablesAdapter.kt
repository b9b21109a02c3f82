/*
 * Builds the JSON variables for DeleteBlockUserMutation, writing the optional "where" filter only
 * when the caller supplied one. The filter is serialized by UserBlocksWhereInput_InputAdapter, and
 * parsing variables is refused.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.DeleteBlockUserMutation
import com.zalvivio.ilibrarycore.type.adapter.UserBlocksWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object DeleteBlockUserMutation_VariablesAdapter : Adapter<DeleteBlockUserMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteBlockUserMutation {
    // Variables only travel outward, so parsing them is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteBlockUserMutation,
  ) {
    // An Optional.Absent filter writes neither name nor value, so the variables carry no "where"
    // key at all, which differs from sending null.
    if (value.where is Optional.Present) {
      writer.name("where")
      // present() unwraps the Optional.Present holder, and nullable() lets a present null be
      // written; Optional.Present(null) therefore produces "where": null.
      UserBlocksWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
