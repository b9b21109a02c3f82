/*
 * data holds the parent comment and its replies, each left null when its key is absent.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/** A comment with its replies. */
class DetailCommentModel : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("comment") var comment: Comment? = null
        @SerializedName("reply") var reply: List<Comment>? = null
    }
}
