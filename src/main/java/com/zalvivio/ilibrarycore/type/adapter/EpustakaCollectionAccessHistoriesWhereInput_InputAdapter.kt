/*
 * Writes an EpustakaCollectionAccessHistoriesWhereInput filter as a JSON object for a GraphQL
 * request, emitting a key only for each field set to Optional.Present, in the order of the if
 * blocks. Column filters go to the shared comparison adapters, and user_id_data goes to the users
 * adapter. epustaka_collection_id_data goes to EpustakaCollectionsWhereInput_InputAdapter, which
 * can call back into this adapter. _and, _or and _not call this adapter directly, so the nesting
 * of the value decides how deep the calls go.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object EpustakaCollectionAccessHistoriesWhereInput_InputAdapter : Adapter<com.zalvivio.ilibrarycore.type.EpustakaCollectionAccessHistoriesWhereInput> {
    /**
     * Always throws, so this filter can be written but never read back from response JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvivio.ilibrarycore.type.EpustakaCollectionAccessHistoriesWhereInput = throw IllegalStateException("Input type used in output position")

    /**
     * Expects the caller to have opened the JSON object, and writes name/value pairs only. An
     * input whose fields are all Absent leaves the object empty, as {}.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.zalvivio.ilibrarycore.type.EpustakaCollectionAccessHistoriesWhereInput,
    ) {
        // Absent skips both the key and the value. Present(null) writes "id":null through the
        // nullable() step.
        if (value.id is Optional.Present) {
            writer.name("id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.id as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        if (value.created_at is Optional.Present) {
            writer.name("created_at")
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_at as Optional.Present<com.zalvivio.ilibrarycore.type.DateTimeComparisonInput?>))
        }

        if (value.updated_at is Optional.Present) {
            writer.name("updated_at")
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.updated_at as Optional.Present<com.zalvivio.ilibrarycore.type.DateTimeComparisonInput?>))
        }

        if (value.epustaka_collection_id is Optional.Present) {
            writer.name("epustaka_collection_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.epustaka_collection_id as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        if (value.user_id is Optional.Present) {
            writer.name("user_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.user_id as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        // progress is filtered through IntComparisonInput, so its value is written as a nested
        // object rather than a bare number.
        if (value.progress is Optional.Present) {
            writer.name("progress")
            IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.progress as Optional.Present<com.zalvivio.ilibrarycore.type.IntComparisonInput?>))
        }

        // Hands off to the collections adapter, whose access-history key leads back into this
        // adapter, so the two recurse into each other until the nested values run out.
        if (value.epustaka_collection_id_data is Optional.Present) {
            writer.name("epustaka_collection_id_data")
            EpustakaCollectionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.epustaka_collection_id_data as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaCollectionsWhereInput?>))
        }

        if (value.user_id_data is Optional.Present) {
            writer.name("user_id_data")
            UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.user_id_data as Optional.Present<com.zalvivio.ilibrarycore.type.UsersWhereInput?>))
        }

        if (value._and is Optional.Present) {
            writer.name("_and")
            // Each element goes through obj().nullable(), so a null entry is kept as null inside
            // the array rather than dropped. For example, Present(listOf(a, null)) gives
            // "_and":[{…},null].
            EpustakaCollectionAccessHistoriesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, (value._and as Optional.Present<kotlin.collections.List<com.zalvivio.ilibrarycore.type.EpustakaCollectionAccessHistoriesWhereInput?>?>))
        }

        if (value._or is Optional.Present) {
            writer.name("_or")
            EpustakaCollectionAccessHistoriesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, (value._or as Optional.Present<kotlin.collections.List<com.zalvivio.ilibrarycore.type.EpustakaCollectionAccessHistoriesWhereInput?>?>))
        }

        // Writes a single nested filter, using the same recursion as each _and element.
        if (value._not is Optional.Present) {
            writer.name("_not")
            EpustakaCollectionAccessHistoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value._not as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaCollectionAccessHistoriesWhereInput?>))
        }
    }
}
