/*
 * Gson model of a configuration record: the service URLs are public read-only values, while the
 * id, name, help links and per-platform client credentials are private vars.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover every constructor property, private ones included.
 */
data class DLSModel(
    @SerializedName("id") private var id: Int,
    @SerializedName("name") private var name: String,
    @SerializedName("link") private var link: String,
    @SerializedName("sn") private var sn: String,
    @SerializedName("base_url") val baseUrl: String,
    @SerializedName("mccp_agent_url") val mccpAgentUrl: String,
    @SerializedName("graphql_url") val graphqlUrl: String,
    @SerializedName("school_register_url") val schoolRegisterUrl: String,
    @SerializedName("storage_url") val storageUrl: String,
    @SerializedName("storageclient_url") val storageClientUrl: String,
    @SerializedName("edoo_web_url") val edooWebUrl: String,
    @SerializedName("faq") private var faq: String,
    @SerializedName("howto") private var howto: String,
    @SerializedName("client_id") private var clientId: ClientId,
    @SerializedName("client_secret") private var clientSecret: ClientSecret
) {
    /**
     * Read from a client_id object holding android, desktop and ios keys.
     */
    data class ClientId(
        @SerializedName("android") private var android: String,
        @SerializedName("desktop") private var desktop: String,
        @SerializedName("ios") private var ios: String
    )

    /**
     * Same three-platform shape, read from client_secret.
     */
    data class ClientSecret(
        @SerializedName("android") private var android: String,
        @SerializedName("desktop") private var desktop: String,
        @SerializedName("ios") private var ios: String
    )
}
