package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/** A signed URL to PUT a file to (see ApiELibraryRepository.uploadFile). */
class UploadURLModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("url") var url: String? = null
    }
}
