/*
 * Turns a quiz-ratings filter value into the JSON body of a GraphQL variable. It emits a key only
 * for fields whose Optional is Present, in the fixed order of the checks below. Scalar-like fields
 * go through comparison adapters, and the *_data relation fields go through the filter adapters of
 * other types. The self-referencing keys call back into this same object, so one call can walk a
 * tree of filters.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizRatingsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object QuizRatingsWhereInput_InputAdapter : Adapter<QuizRatingsWhereInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizRatingsWhereInput {
    // The type is used only as a request input, so decoding it is rejected with an exception
    // instead of being supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuizRatingsWhereInput,
  ) {
    // A Present null is sent as an explicit null under the key, while an Absent field produces no
    // key; for example, setting only id to Optional.Present(null) yields {"id":null} inside the
    // caller's braces.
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
    // rating is compared through the integer comparison filter, which the IntComparisonInput
    // adapter writes as its own nested object.
    if (value.rating is Optional.Present) {
      writer.name("rating")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.rating)
    }
    if (value.quiz_id is Optional.Present) {
      writer.name("quiz_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id)
    }
    if (value.sender_id is Optional.Present) {
      writer.name("sender_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sender_id)
    }
    if (value.comment is Optional.Present) {
      writer.name("comment")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.comment)
    }
    if (value.parent_id is Optional.Present) {
      writer.name("parent_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.parent_id)
    }
    // flag_info goes through the JSON comparison filter, so its inner value is written by that
    // adapter and not by this one.
    if (value.flag_info is Optional.Present) {
      writer.name("flag_info")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.flag_info)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }
    if (value.quiz_id_data is Optional.Present) {
      writer.name("quiz_id_data")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_id_data)
    }
    if (value.sender_id_data is Optional.Present) {
      writer.name("sender_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sender_id_data)
    }
    // parent_id_data filters on the parent rating with the same filter type, so this adapter calls
    // itself for that nested object.
    if (value.parent_id_data is Optional.Present) {
      writer.name("parent_id_data")
      QuizRatingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.parent_id_data)
    }
    // Although the key reads like a list, the code writes it through the plain object adapter with
    // no list(), so it emits one filter object or null and never an array.
    if (value.quiz_ratings_parent_id_list is Optional.Present) {
      writer.name("quiz_ratings_parent_id_list")
      QuizRatingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_ratings_parent_id_list)
    }
    // _and and _or are each written as an array of nested rating filters, and every element is
    // serialized recursively by this adapter.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuizRatingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizRatingsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // _not wraps a single negated filter, written as one object (or null) by this same adapter.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuizRatingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
