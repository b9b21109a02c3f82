/*
 * Mirrors the JSON reply of the token refresh call: data holds attributes, and TokenAuthenticator
 * reads the new accessToken and refreshToken from attributes. Every field is nullable, so a
 * missing key leaves null rather than failing the parse.
 */
package com.zalvivio.core.token

import com.google.gson.annotations.SerializedName

data class RTModel(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("attributes")
        val attributes: Attributes?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?
    ) {
        data class Attributes(
            @SerializedName("accessToken")
            val accessToken: String?,
            @SerializedName("email")
            val email: String?,
            @SerializedName("refreshToken")
            val refreshToken: String?,
            @SerializedName("verified")
            val verified: Boolean?
        )
    }
}
