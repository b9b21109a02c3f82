/*
 * Gson reads data as a list of banners, each with id, image_url and link; only the inner Data is
 * Serializable, not the outer response.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BannerModel : BaseJsonApi() {
    @SerializedName("data")
    var data: List<Data>? = null

    class Data : Serializable {
        @SerializedName("id") var id: String? = null
        @SerializedName("image_url") var imageUrl: String? = null
        @SerializedName("link") var link: String? = null
    }
}
