package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/** A signed URL to download a stored file from. */
class DownloadURLModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("url") var url: String? = null
    }
}
