package com.zalvivio.ilibrarycore.model.eresource

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/** The e-resources portal link for this user (data.url). */
class EResourceModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("url") var url: String? = null
    }
}
