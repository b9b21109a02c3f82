/*
 * Maps a JSON list of schools for Gson. Each entry has an id, a type and attributes with the
 * school's name, contact details, the ids of its admin, province and regency, a base colour, a
 * default flag and a numeric status.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName

data class SchoolByRecencyModel(
        @SerializedName("data")
        val data: List<Data>
) {

    data class Data(
            @SerializedName("attributes")
            val attributes: Attributes,
            @SerializedName("id")
            val id: String,
            @SerializedName("type")
            val type: String
    ) {

        /**
         * Replaces the generated data-class text with just the school name. Any view that labels
         * items through toString, such as an ArrayAdapter-backed list, therefore shows only the
         * name.
         */
        override fun toString(): String {
            return attributes.schoolName
        }

        /**
         * createdAt and updatedAt are private. Gson still fills them by reflection, and they still
         * count in equals, hashCode and copy, but no code outside this class can read them.
         */
        data class Attributes(
                @SerializedName("address")
                val address: String,
                @SerializedName("admin_id")
                val adminId: String,
                @SerializedName("avatar_url")
                val avatarUrl: String,
                @SerializedName("base_color")
                val baseColor: String,
                @SerializedName("created_at")
                private val createdAt: String,
                @SerializedName("email")
                val email: String,
                @SerializedName("is_default")
                val isDefault: Boolean,
                @SerializedName("phone")
                val phone: String,
                @SerializedName("province_id")
                val provinceId: String,
                @SerializedName("regency_id")
                val regencyId: String,
                @SerializedName("school_name")
                val schoolName: String,
                @SerializedName("status")
                val status: Int,
                @SerializedName("updated_at")
                private val updatedAt: String
        )
    }
}
