/*
 * Maps a multimedia search result to a nullable list of items. Each item carries an id, a title, a
 * duration, thumbnail and share URLs and a creation time, and all of these may be null.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

data class SearchMultimediaModel(
    @SerializedName("data")
    val data: List<Data>?
) : BaseJsonApi() {
    data class Data(
        @SerializedName("id")
        val id: String?,
        @SerializedName("media_duration")
        val mediaDuration: Int?,
        @SerializedName("media_thumbnail_url")
        val mediaThumbnailUrl: String?,
        @SerializedName("media_title")
        val mediaTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?,
        // Read by the video rows the search shows these in.
        @SerializedName("created_at")
        val createdAt: String?
    ):BaseModel{
        /**
         * Returns the constant -1 for every item, whatever its content.
         */
        override fun getType(): Int {
            return -1
        }
    }
}
