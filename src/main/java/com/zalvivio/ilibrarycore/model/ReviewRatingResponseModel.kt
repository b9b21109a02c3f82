package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/** Answer of the review, report, activity and payment posts: a message. */
class ReviewRatingResponseModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("message") var message: String? = null
    }
}
