/*
 * Builds the JSON variables for GetNotificationCountQuery, writing the optional "id" variable of
 * untyped value only when it was supplied. Reading variables is refused.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetNotificationCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present

public object GetNotificationCountQuery_VariablesAdapter : Adapter<GetNotificationCountQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNotificationCountQuery {
    // Variables only flow outward, so decoding is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNotificationCountQuery,
  ) {
    // An Absent id omits the key, while Present(null) writes "id": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // NullableAnyAdapter writes whatever value the holder contains, including null, once
      // present() has unwrapped the Optional.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
