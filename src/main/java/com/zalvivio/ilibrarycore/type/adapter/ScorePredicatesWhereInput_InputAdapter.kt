/*
 * Serializes a score-predicate filter into the JSON of a GraphQL request, writing only the fields
 * the caller actually set. toJson emits bare name/value pairs, so it must run inside an object
 * that is already open; the obj() wrapper used at each nesting level opens and closes that object.
 * Each value goes to the adapter for its comparison or nested filter type. The _and, _or and _not
 * entries call back into this same adapter, so filters can nest to any depth.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.ScorePredicatesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ScorePredicatesWhereInput_InputAdapter : Adapter<ScorePredicatesWhereInput> {
  /**
   * Reading is refused: any call fails at once with IllegalStateException, because this type is
   * only sent and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScorePredicatesWhereInput  = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScorePredicatesWhereInput,
  ) {
    // Absent fields are left out entirely, while Present(null) still writes the name and then null
    // through nullable(); for example, min_score = Absent emits nothing, and min_score =
    // Present(null) emits "min_score": null.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.subject_id is Optional.Present) {
      writer.name("subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.subject_id)
    }
    if (value.score_predicate is Optional.Present) {
      writer.name("score_predicate")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score_predicate)
    }
    if (value.min_score is Optional.Present) {
      writer.name("min_score")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.min_score)
    }
    if (value.max_score is Optional.Present) {
      writer.name("max_score")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.max_score)
    }
    if (value.subject_id_data is Optional.Present) {
      writer.name("subject_id_data")
      // The subject filter is written as a whole nested object by its own adapter, not as a
      // comparison.
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.subject_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element goes back through this adapter inside obj(), so two filters become an
      // array of two nested objects; null elements and a null list are written as null.
      ScorePredicatesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      ScorePredicatesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list.
      ScorePredicatesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
