/*
 * Maps a JSON list of roles for Gson, with a link at the top level and another on each role. Every
 * role has an id, a type and attributes holding a numeric code, a name, a status flag and
 * timestamps. All properties here are declared non-null.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoleModel(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("links")
    val links: LinksX
) : BaseJsonApi(), Serializable {

    data class Data(
        @SerializedName("attributes")
        val attributes: Attributes,
        @SerializedName("id")
        val id: String,
        @SerializedName("links")
        val links: Links,
        @SerializedName("type")
        val type: String
    ) : Serializable {
        data class Attributes(
            @SerializedName("created_at")
            val created_at: String,
            @SerializedName("role_code")
            val role_code: Int,
            @SerializedName("role_name")
            val role_name: String,
            @SerializedName("status")
            val status: Boolean,
            @SerializedName("updated_at")
            val updated_at: String
        )

        data class Links(
            @SerializedName("self")
            val self: String
        )
    }

    /**
     * This has the same shape as Data.Links but is its own type. The list-level link and the
     * per-role links therefore cannot be swapped for each other.
     */
    data class LinksX(
        @SerializedName("self")
        val self: String
    )
}
