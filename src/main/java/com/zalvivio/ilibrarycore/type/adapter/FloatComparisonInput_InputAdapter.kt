/*
 * Writes a floating-point comparison (equality, ordering, set membership and null test) as JSON
 * keys inside an already open object. The filter adapters reach it through `obj()`. Each operator
 * is emitted only when its Optional is Present. That lets a caller combine, say, `_gte` and `_lt`
 * for a range and leave every other key out. fromJson throws because the type is never read from a
 * response.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.FloatComparisonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object FloatComparisonInput_InputAdapter : Adapter<FloatComparisonInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FloatComparisonInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FloatComparisonInput,
  ) {
    // Values are written as JSON numbers from Double. For example, `_eq` = Present(2.5) becomes
    // `"_eq": 2.5`, and Present(null) becomes `"_eq": null`.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value._eq)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value._neq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value._gt)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value._lt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value._gte)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value._lte)
    }
    // The list may be null and so may each element. For example, Present(listOf(1.0, null)) writes
    // `"_in": [1.0, null]`, and Present(null) writes `"_in": null`. An empty list writes `[]`.
    if (value._in is Optional.Present) {
      writer.name("_in")
      NullableDoubleAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      NullableDoubleAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
    // A Boolean rather than a number, so it uses the boolean adapter. It is omitted when Absent,
    // like every other key.
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._is_null)
    }
  }
}
