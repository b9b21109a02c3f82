package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/**
 * data.type is "Login" or "LoginOAuth"; a LoginOAuth answer without accessToken carries the
 * oauthKey of a social account that must be linked first.
 */
class LoginModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("id") var id: String? = null
        @SerializedName("type") var type: String? = null
        @SerializedName("attributes") var attributes: Attributes? = null
    }

    class Attributes {
        @SerializedName("accessToken") var accessToken: String? = null
        @SerializedName("refreshToken") var refreshToken: String? = null
        @SerializedName("email") var email: String? = null
        @SerializedName("provider") var provider: String? = null
        @SerializedName("oauthKey") var oauthKey: String? = null
        @SerializedName("verified") var verified: Boolean? = null
    }
}
