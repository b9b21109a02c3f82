/*
 * Gson reads data as one object with id, type and nested attributes; in Attributes, registered and
 * verified are nullable, so null means the key was absent rather than false.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

class CheckEmailModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("id") var id: String? = null
        @SerializedName("type") var type: String? = null
        @SerializedName("attributes") var attributes: Attributes? = null
    }

    class Attributes {
        @SerializedName("email") var email: String? = null
        @SerializedName("registered") var registered: Boolean? = null
        @SerializedName("verified") var verified: Boolean? = null
    }
}
