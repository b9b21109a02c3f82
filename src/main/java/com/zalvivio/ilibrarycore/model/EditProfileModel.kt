/*
 * Gson maps a profile response of one data object onto these nested classes: an id, a type and an
 * attributes object of contact and profile fields. Every field may be null except the verified
 * flag.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

data class EditProfileModel(
    @SerializedName("data")
    val data: Data?
) : BaseJsonApi() {
    data class Data(
        @SerializedName("attributes")
        val attributes: Attributes?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?
    ) {
        /**
         * verified is a non-null Boolean, so when the key is missing Gson leaves it at false
         * rather than null.
         */
        data class Attributes(
            @SerializedName("email")
            val email: String?,
            @SerializedName("verified")
            val verified: Boolean,
            @SerializedName("name")
            val name: String?,
            @SerializedName("phone")
            val phone: String?,
            @SerializedName("address")
            val address: String?,
            @SerializedName("regency")
            val regency: String?,
            @SerializedName("avatar_url")
            val avatarUrl: String?,
            @SerializedName("nik")
            val nik: String?,
            @SerializedName("bio")
            val bio: String?,
            @SerializedName("gender")
            val gender: String?
        )
    }
}
