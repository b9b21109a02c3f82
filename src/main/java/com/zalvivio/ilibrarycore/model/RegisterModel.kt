/*
 * Describes a registration response for Gson to fill. It holds an optional data object with an id,
 * a type and an attributes block, and those attributes carry the account's contact details,
 * tokens, roles, linked social ids and a verification flag. Every property is nullable, so callers
 * must check for absent values at each level before reading deeper.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/**
 * The data property has no SerializedName, so Gson matches it by its own name. Because it defaults
 * to null, the class also has a no-argument constructor, and data stays null when the key is
 * missing.
 */
data class RegisterModel(
        val data: Data? = null
) : BaseJsonApi() {

    data class Data(
            @SerializedName("attributes")
            val attributes: Attributes?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("type")
            val type: String?
    ) {
        data class Attributes(
                @SerializedName("address")
                val address: String?,
                @SerializedName("avatar_url")
                val avatar_url: String?,
                @SerializedName("created_at")
                val created_at: String?,
                @SerializedName("device_id")
                val device_id: String?,
                @SerializedName("email")
                val email: String?,
                @SerializedName("fcm_tokens")
                val fcm_tokens: List<String>?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("phone")
                val phone: String?,
                @SerializedName("regency")
                val regency: String?,
                @SerializedName("roles")
                val roles: List<String>?,
                @SerializedName("social_ids")
                val social_ids: SocialIds?,
                @SerializedName("updated_at")
                val updated_at: String?,
                @SerializedName("verified")
                val verified: Boolean?
        ) {
            /**
             * Holds one id per social provider. Each id is nullable, so a provider the account
             * never linked can simply be absent.
             */
            data class SocialIds(
                    @SerializedName("facebook")
                    val facebook: String?,
                    @SerializedName("google")
                    val google: String?,
                    @SerializedName("twitter")
                    val twitter: String?
            )
        }
    }
}
