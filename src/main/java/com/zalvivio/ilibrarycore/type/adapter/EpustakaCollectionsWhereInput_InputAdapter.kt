/*
 * Turns an EpustakaCollectionsWhereInput filter into the JSON object sent with a GraphQL request.
 * For each field, toJson writes the key only when the caller set it to Optional.Present. It then
 * passes the unwrapped value to a chain of present, nullable and obj around the matching input
 * adapter, which writes null or a nested object. Relation filters delegate to the users, epustaka
 * and access-history adapters, while _and, _or and _not reuse this adapter, so nested filters are
 * written depth-first.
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

object EpustakaCollectionsWhereInput_InputAdapter : Adapter<com.zalvivio.ilibrarycore.type.EpustakaCollectionsWhereInput> {
    /**
     * Always throws IllegalStateException, so decoding this filter from a response fails
     * immediately instead of returning a partial value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvivio.ilibrarycore.type.EpustakaCollectionsWhereInput = throw IllegalStateException("Input type used in output position")

    /**
     * Emits only keys and values into an object the caller has already opened. Keys appear in the
     * order of the checks below, and fields left Absent produce nothing.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.zalvivio.ilibrarycore.type.EpustakaCollectionsWhereInput,
    ) {
        // The check on Optional.Present is what keeps unset filters out of the request. A
        // Present(null) value passes the check and is written as "id":null.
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

        if (value.epustaka_id is Optional.Present) {
            writer.name("epustaka_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.epustaka_id as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        // collection_type is matched through StringComparisonInput, so its value is a nested
        // comparison object rather than a plain string.
        if (value.collection_type is Optional.Present) {
            writer.name("collection_type")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.collection_type as Optional.Present<com.zalvivio.ilibrarycore.type.StringComparisonInput?>))
        }

        if (value.collection_id is Optional.Present) {
            writer.name("collection_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.collection_id as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        // created_by filters the column itself with a UUID comparison, while created_by_data below
        // takes a full UsersWhereInput. Both can be set at once and are written as two separate
        // keys.
        if (value.created_by is Optional.Present) {
            writer.name("created_by")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_by as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        if (value.deleted_at is Optional.Present) {
            writer.name("deleted_at")
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.deleted_at as Optional.Present<com.zalvivio.ilibrarycore.type.DateTimeComparisonInput?>))
        }

        if (value.created_by_data is Optional.Present) {
            writer.name("created_by_data")
            UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_by_data as Optional.Present<com.zalvivio.ilibrarycore.type.UsersWhereInput?>))
        }

        if (value.epustaka_id_data is Optional.Present) {
            writer.name("epustaka_id_data")
            EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.epustaka_id_data as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaMccpWhereInput?>))
        }

        // Writes one nested access-history filter, not an array, despite the _list suffix. That
        // adapter's epustaka_collection_id_data key leads back here, so the two adapters recurse
        // into each other.
        if (value.epustaka_collection_access_histories_epustaka_collection_id_list is Optional.Present) {
            writer.name("epustaka_collection_access_histories_epustaka_collection_id_list")
            EpustakaCollectionAccessHistoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.epustaka_collection_access_histories_epustaka_collection_id_list as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaCollectionAccessHistoriesWhereInput?>))
        }

        if (value._and is Optional.Present) {
            writer.name("_and")
            // list() loops over the elements in order and writes each one through the element
            // chain. An empty list becomes [], and a null list, which the outer nullable() allows,
            // becomes null.
            EpustakaCollectionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, (value._and as Optional.Present<kotlin.collections.List<com.zalvivio.ilibrarycore.type.EpustakaCollectionsWhereInput?>?>))
        }

        if (value._or is Optional.Present) {
            writer.name("_or")
            EpustakaCollectionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, (value._or as Optional.Present<kotlin.collections.List<com.zalvivio.ilibrarycore.type.EpustakaCollectionsWhereInput?>?>))
        }

        if (value._not is Optional.Present) {
            writer.name("_not")
            // _not is written last, as one nested filter of this same type.
            EpustakaCollectionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value._not as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaCollectionsWhereInput?>))
        }
    }
}
