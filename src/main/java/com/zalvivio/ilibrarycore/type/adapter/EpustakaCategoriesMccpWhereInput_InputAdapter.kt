/*
 * Serializes an EpustakaCategoriesMccpWhereInput filter into the JSON object of a GraphQL request,
 * writing a key only for each field the caller has set. For each field, toJson checks the
 * Optional, writes the key name, and then passes the value to a chain of present, nullable and obj
 * around a nested input adapter. That chain unwraps the Optional and writes either null or a
 * nested object. Keys come out in the order of the if blocks below. The parent_id_data,
 * epustaka_categories_mccp_parent_id_list, _and, _or and _not keys recurse into this same adapter,
 * so a filter tree is written depth-first.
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

object EpustakaCategoriesMccpWhereInput_InputAdapter : Adapter<com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput> {
    /**
     * Always throws IllegalStateException, so this adapter can only write the type, and any
     * attempt to decode it from response JSON fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput = throw IllegalStateException("Input type used in output position")

    /**
     * Writes only the name/value pairs of the object, never its braces, so the caller must already
     * have opened the object and must close it afterwards. Wrapping this adapter in obj(), as the
     * recursive keys below do, takes care of that.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput,
    ) {
        // An Optional.Absent field writes nothing, so the key is missing from the request.
        // Optional.Present(null) still writes the key with a JSON null. GraphQL treats an explicit
        // null differently from an omitted input field.
        if (value.id is Optional.Present) {
            writer.name("id")
            // The chain runs from the outside in. present() unwraps the Optional, nullable()
            // writes null for a null value, and obj() wraps the comparison adapter's keys in
            // braces. For example, id = Present(null) gives "id":null.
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

        if (value.parent_id is Optional.Present) {
            writer.name("parent_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.parent_id as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        if (value.ecategory_name is Optional.Present) {
            writer.name("ecategory_name")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.ecategory_name as Optional.Present<com.zalvivio.ilibrarycore.type.StringComparisonInput?>))
        }

        if (value.ecategory_order is Optional.Present) {
            writer.name("ecategory_order")
            IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.ecategory_order as Optional.Present<com.zalvivio.ilibrarycore.type.IntComparisonInput?>))
        }

        if (value.ecategory_isactive is Optional.Present) {
            writer.name("ecategory_isactive")
            BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.ecategory_isactive as Optional.Present<com.zalvivio.ilibrarycore.type.BooleanComparisonInput?>))
        }

        if (value.organization_group_id is Optional.Present) {
            writer.name("organization_group_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.organization_group_id as Optional.Present<com.zalvivio.ilibrarycore.type.UUIDComparisonInput?>))
        }

        if (value.user_info is Optional.Present) {
            writer.name("user_info")
            JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.user_info as Optional.Present<com.zalvivio.ilibrarycore.type.JSONComparisonInput?>))
        }

        if (value.deleted_at is Optional.Present) {
            writer.name("deleted_at")
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.deleted_at as Optional.Present<com.zalvivio.ilibrarycore.type.DateTimeComparisonInput?>))
        }

        // Although the key ends in _list, the value is written as one nested
        // EpustakaMccpWhereInput object and not as a JSON array. Only _and and _or below use
        // list().
        if (value.epustaka_mccp_ecategory_id_list is Optional.Present) {
            writer.name("epustaka_mccp_ecategory_id_list")
            EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.epustaka_mccp_ecategory_id_list as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaMccpWhereInput?>))
        }

        // Recurses into this same adapter, so the parent filter has the full shape of this one.
        // Recursion stops where a nested value leaves these fields Absent or null.
        if (value.parent_id_data is Optional.Present) {
            writer.name("parent_id_data")
            EpustakaCategoriesMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.parent_id_data as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput?>))
        }

        if (value.epustaka_categories_mccp_parent_id_list is Optional.Present) {
            writer.name("epustaka_categories_mccp_parent_id_list")
            EpustakaCategoriesMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.epustaka_categories_mccp_parent_id_list as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput?>))
        }

        if (value._and is Optional.Present) {
            writer.name("_and")
            // list() writes a JSON array and runs the element chain once per item, so
            // Present(listOf(a, null)) gives "_and":[{…a's keys…},null]. The outer nullable() lets
            // the whole list be null.
            EpustakaCategoriesMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, (value._and as Optional.Present<kotlin.collections.List<com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput?>?>))
        }

        if (value._or is Optional.Present) {
            writer.name("_or")
            EpustakaCategoriesMccpWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, (value._or as Optional.Present<kotlin.collections.List<com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput?>?>))
        }

        // _not takes a single nested filter rather than a list, and it is the last key written.
        if (value._not is Optional.Present) {
            writer.name("_not")
            EpustakaCategoriesMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value._not as Optional.Present<com.zalvivio.ilibrarycore.type.EpustakaCategoriesMccpWhereInput?>))
        }
    }
}
