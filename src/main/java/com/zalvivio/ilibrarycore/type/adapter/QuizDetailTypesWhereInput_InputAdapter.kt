/*
 * Serializes a QuizDetailTypesWhereInput filter into request JSON and refuses to read one back.
 * toJson checks the fields in a fixed order and writes a key only for fields holding
 * Optional.Present, so an Absent field leaves no key while Present(null) writes an explicit null.
 * Each value is handed to the adapter for its own input type. _and, _or and _not recurse into this
 * same object, and quiz_detail_id_data crosses into QuizDetailsWhereInput_InputAdapter, which can
 * point back here.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuizDetailTypesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object QuizDetailTypesWhereInput_InputAdapter : Adapter<QuizDetailTypesWhereInput> {
    /**
     * There is no parsing path for this input type, so any call fails at once with
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizDetailTypesWhereInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes the fields only, not the surrounding braces: callers wrap this adapter with obj(),
     * which opens and closes the JSON object around these names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizDetailTypesWhereInput) {
        if (value.id is Optional.Present) {
            writer.name("id")
            // present() unwraps the Optional, nullable() turns a null inside it into JSON null,
            // and obj() brackets the comparison object, so Present(null) gives "id": null.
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
        if (value.quiz_type is Optional.Present) {
            writer.name("quiz_type")
            IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_type)
        }
        if (value.quiz_id is Optional.Present) {
            writer.name("quiz_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_id)
        }
        if (value.quiz_detail_id is Optional.Present) {
            writer.name("quiz_detail_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_detail_id)
        }
        if (value.quiz_detail_id_data is Optional.Present) {
            writer.name("quiz_detail_id_data")
            QuizDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_detail_id_data)
        }
        if (value.quiz_id_data is Optional.Present) {
            writer.name("quiz_id_data")
            QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_id_data)
        }
        if (value._and is Optional.Present) {
            writer.name("_and")
            // Writes an array whose items may each be null, and the whole list may also be null.
            // Each item recurses through this adapter, so output depth follows the nesting of the
            // value.
            QuizDetailTypesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }
        if (value._or is Optional.Present) {
            writer.name("_or")
            QuizDetailTypesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }
        if (value._not is Optional.Present) {
            writer.name("_not")
            QuizDetailTypesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
        }
    }
}
