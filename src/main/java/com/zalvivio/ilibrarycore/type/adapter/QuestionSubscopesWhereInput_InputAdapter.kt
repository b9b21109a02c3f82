/*
 * Turns a QuestionSubscopesWhereInput filter into the JSON of a GraphQL request, writing one key
 * for each field the caller set. Each field is an Optional: Absent leaves its key out, and
 * Present(null) writes an explicit null through the nullable() wrapper. Nested filters go to other
 * input adapters wrapped in obj(), which opens and closes each nested object. This toJson
 * therefore writes only name/value pairs into an object that its caller has already begun.
 * Decoding is not supported.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionSubscopesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object QuestionSubscopesWhereInput_InputAdapter : Adapter<QuestionSubscopesWhereInput> {
  /**
   * Input types only go from client to server, so decoding is refused: any attempt to read a
   * response through this adapter throws IllegalArgumentException rather than building a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionSubscopesWhereInput {
    throw IllegalArgumentException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionSubscopesWhereInput) {
    // Each check comes before writer.name so that a key is never written without its value; for
    // example id = Optional.Absent writes nothing, while id = Optional.Present(null) writes "id":
    // null.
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
    if (value.scope_id is Optional.Present) {
      writer.name("scope_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.scope_id)
    }
    if (value.sub_scope_name is Optional.Present) {
      writer.name("sub_scope_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sub_scope_name)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }
    if (value.reference_id is Optional.Present) {
      writer.name("reference_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reference_id)
    }
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }
    if (value.scope_id_data is Optional.Present) {
      writer.name("scope_id_data")
      QuestionScopesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.scope_id_data)
    }
    // This field is written by the QuestionsWhereInput adapter, which writes its own
    // sub_scope_id_data back through this adapter, so the two recurse into each other as deeply as
    // the value is nested.
    if (value.questions_sub_scope_id_list is Optional.Present) {
      writer.name("questions_sub_scope_id_list")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.questions_sub_scope_id_list)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or are nullable lists of nullable filters handled by this same adapter; for
      // example Present(listOf(a, null)) writes "_and": [{a's fields}, null], and recursion stops
      // where nested filters leave these fields Absent.
      QuestionSubscopesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionSubscopesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than an array, so its chain has no list() step.
      QuestionSubscopesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
