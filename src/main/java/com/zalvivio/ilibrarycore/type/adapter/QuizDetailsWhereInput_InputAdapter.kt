/*
 * Turns a QuizDetailsWhereInput filter into request JSON and rejects any attempt to parse one.
 * Fields are checked in a fixed order and only those holding Optional.Present are written, so
 * Absent fields are skipped and output keys follow the order of the statements below. Scalar
 * columns go through comparison-input adapters. The _data fields and
 * quiz_detail_types_quiz_detail_id_list delegate to the adapters of related filters, which may
 * recurse back into this one.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizDetailsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuizDetailsWhereInput_InputAdapter : Adapter<QuizDetailsWhereInput> {
    /**
     * Reading an input type is not supported, so this always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizDetailsWhereInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits names and values only, inside an object already opened by the obj() wrapper. For
     * example, a value with number set to Present and every other field Absent writes just the
     * single key number.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizDetailsWhereInput) {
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
        if (value.quiz_id is Optional.Present) {
            writer.name("quiz_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_id)
        }
        if (value.question_id is Optional.Present) {
            writer.name("question_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_id)
        }
        if (value.number is Optional.Present) {
            writer.name("number")
            IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.number)
        }
        if (value.question_id_data is Optional.Present) {
            writer.name("question_id_data")
            QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_id_data)
        }
        if (value.quiz_id_data is Optional.Present) {
            writer.name("quiz_id_data")
            QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_id_data)
        }
        if (value.quiz_detail_types_quiz_detail_id_list is Optional.Present) {
            writer.name("quiz_detail_types_quiz_detail_id_list")
            // Despite the list suffix in its name, this field is written as one nested
            // QuizDetailTypesWhereInput object rather than an array, because no list() step is
            // applied.
            QuizDetailTypesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_detail_types_quiz_detail_id_list)
        }
        if (value._and is Optional.Present) {
            writer.name("_and")
            // list() emits a JSON array. The inner nullable() lets single elements be null, and
            // the outer nullable() lets the whole field be null, so Present(null) writes "_and":
            // null.
            QuizDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }
        if (value._or is Optional.Present) {
            writer.name("_or")
            QuizDetailsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }
        if (value._not is Optional.Present) {
            writer.name("_not")
            QuizDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
        }
    }
}
