/*
 * Encodes a MultimediaMandatorySubjectsWhereInput filter as request JSON and has no reverse
 * direction. toJson visits each field in a fixed order and writes a key only when the field is
 * Optional.Present. It then delegates the value to a comparison adapter, to the media or subject
 * relation adapter, or back to itself for _and, _or and _not. The caller's obj() wrapper supplies
 * the braces, so toJson writes only the inner name/value pairs.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.MultimediaMandatorySubjectsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object MultimediaMandatorySubjectsWhereInput_InputAdapter :
    Adapter<MultimediaMandatorySubjectsWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MultimediaMandatorySubjectsWhereInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MultimediaMandatorySubjectsWhereInput,
  ) {
    // Skipping absent fields keeps them out of the JSON entirely, which differs from sending an
    // explicit null. Present(null) still reaches nullable() and is written as null.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    // media_id and subject_id filter on the stored UUID columns. The *_data fields further down
    // nest a whole where-input for the related row instead.
    if (value.media_id is Optional.Present) {
      writer.name("media_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.media_id)
    }
    if (value.subject_id is Optional.Present) {
      writer.name("subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.subject_id)
    }
    // The nested media filter is written as its own JSON object by
    // SchoolMultimediaWhereInput_InputAdapter, wrapped in obj().
    if (value.media_id_data is Optional.Present) {
      writer.name("media_id_data")
      SchoolMultimediaWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.media_id_data)
    }
    if (value.subject_id_data is Optional.Present) {
      writer.name("subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.subject_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element is encoded by a recursive call into this adapter, so an _and of two
      // filters becomes a two-element array of objects.
      MultimediaMandatorySubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      MultimediaMandatorySubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // Negation takes a single nested filter object rather than an array.
      MultimediaMandatorySubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
