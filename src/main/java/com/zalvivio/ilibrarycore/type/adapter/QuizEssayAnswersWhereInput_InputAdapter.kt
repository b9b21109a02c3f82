/*
 * Serializes a QuizEssayAnswersWhereInput filter for a GraphQL request and refuses
 * deserialization. Each field is tested for Optional.Present in turn. When it is set, its key is
 * written, followed by a value encoded by the adapter for its type: UUID, DateTime, String, Int or
 * Boolean comparisons for columns, and related where-input adapters for the question, quiz and
 * user links. The logical combinators reuse this same adapter, so nested filters serialize through
 * recursion. Absent fields produce no key, unlike Present(null), which is written as an explicit
 * null.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizEssayAnswersWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuizEssayAnswersWhereInput_InputAdapter : Adapter<QuizEssayAnswersWhereInput> {
    /**
     * No parsing path exists, so any call throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizEssayAnswersWhereInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes fields only. The enclosing JSON braces come from the obj() wrapper the caller
     * applies, just as each nested call below wraps its own adapter with obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizEssayAnswersWhereInput) {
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
        if (value.user_id is Optional.Present) {
            writer.name("user_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
        }
        if (value.answer is Optional.Present) {
            writer.name("answer")
            // answer is the only field here that uses the string comparison adapter. points and
            // attempt below use the integer comparison adapter instead.
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.answer)
        }
        if (value.points is Optional.Present) {
            writer.name("points")
            IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.points)
        }
        if (value.deleted_at is Optional.Present) {
            writer.name("deleted_at")
            // Like every field here, deleted_at is left out of the output unless it is set to
            // Present, so leaving it Absent sends no condition on it.
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
        }
        if (value.attempt is Optional.Present) {
            writer.name("attempt")
            IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.attempt)
        }
        if (value.correct is Optional.Present) {
            writer.name("correct")
            // correct is the only field serialized with the Boolean comparison adapter.
            BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.correct)
        }
        if (value.question_id_data is Optional.Present) {
            writer.name("question_id_data")
            QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_id_data)
        }
        if (value.quiz_id_data is Optional.Present) {
            writer.name("quiz_id_data")
            QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_id_data)
        }
        if (value.user_id_data is Optional.Present) {
            writer.name("user_id_data")
            // Nests a full UsersWhereInput filter under user_id_data, while user_id above goes
            // through the UUID comparison adapter.
            UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id_data)
        }
        if (value._and is Optional.Present) {
            writer.name("_and")
            // Each element of the array recurses through this adapter. For example, _and =
            // Present(listOf(a, null)) writes "_and": [ {a's fields}, null ].
            QuizEssayAnswersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }
        if (value._or is Optional.Present) {
            writer.name("_or")
            QuizEssayAnswersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }
        if (value._not is Optional.Present) {
            writer.name("_not")
            // _not takes one nested filter rather than a list, so it has no list() step.
            QuizEssayAnswersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
        }
    }
}
