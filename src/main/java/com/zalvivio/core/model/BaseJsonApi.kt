package com.zalvivio.core.model

import com.google.gson.annotations.SerializedName
import com.zalvivio.core.model.base.Meta
import java.io.Serializable

/**
 * The envelope every REST answer shares: paging/status metadata and the errors list. Models extend
 * it and declare their own `data`.
 */
open class BaseJsonApi : Serializable {

    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("errors")
    var errors: List<Error>? = null

    class Error : Serializable {
        @SerializedName("code")
        var code: String? = null

        @SerializedName("title")
        var title: String? = null
    }
}
