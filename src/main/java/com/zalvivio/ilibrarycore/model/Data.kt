/*
 * Gson model exposing only the user id and the two tokens.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id") val userId: String,
    val accessToken: String,
    private var expiry: String,
    val refreshToken: String,
    private var name: String,
    private var link: String,
    private var sn: String,
    @SerializedName("base_url") private var baseUrl: String,
    @SerializedName("static_url") private var staticUrl: String,
    @SerializedName("client_id") private var clientId: String,
    @SerializedName("client_secret") private var clientSecret: String,
    private var faq: String,
    private var howto: String
) : BaseModel {
    /**
     * BaseModel type code, which this model always reports as -1.
     */
    override fun getType(): Int = -1
}
