/*
 * A timeline post with id, caption and image URL, all nullable; unlike the answers, it extends no
 * base answer type.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A visual post in the timeline. */
class PostModel : Serializable {
    @SerializedName("id") var id: String? = null
    @SerializedName("caption") var caption: String? = null
    @SerializedName("image_url") var imageUrl: String? = null
}
