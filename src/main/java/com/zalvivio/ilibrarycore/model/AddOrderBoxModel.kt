/*
 * Gson maps the data object into Data; id, message and status stay null when their keys are
 * missing.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/** Answer of addOrderBox. */
class AddOrderBoxModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("id") var id: String? = null
        @SerializedName("message") var message: String? = null
        @SerializedName("status") var status: String? = null
    }
}
