/*
 * Read-only to Kotlin code; Gson fills the comment list when parsing.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

class CommentModelNew : BaseJsonApi() {
    @SerializedName("data")
    val data: List<Comment>? = null
}
