/*
 * Builds the JSON variables for GetEpustakaStatusByUserQuery from two independent optional
 * filters, "filterEpustaka" and "filterMember". Each one has its own input-object adapter and is
 * written only when present. Parsing variables is refused.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetEpustakaStatusByUserQuery
import com.zalvivio.ilibrarycore.type.adapter.EpustakaMccpWhereInput_InputAdapter
import com.zalvivio.ilibrarycore.type.adapter.MembershipsMccpWhereInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetEpustakaStatusByUserQuery_VariablesAdapter :
    Adapter<GetEpustakaStatusByUserQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEpustakaStatusByUserQuery {
    // Variables are serialized only, so decoding them is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEpustakaStatusByUserQuery,
  ) {
    // The two checks are independent, so the output holds zero, one or both keys, always in this
    // order when both are present.
    if (value.filterEpustaka is Optional.Present) {
      writer.name("filterEpustaka")
      EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filterEpustaka)
    }
    // For example, with filterEpustaka Absent and filterMember Present, only "filterMember" is
    // written.
    if (value.filterMember is Optional.Present) {
      writer.name("filterMember")
      // present() unwraps the Optional, and nullable() turns Present(null) into JSON null before
      // the object adapter is used.
      MembershipsMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filterMember)
    }
  }
}
