/*
 * Gson fills each field from its key, with sender parsed as a ProfileModel.Data; hasReport is a
 * nullable Boolean, so null differs from false, and getType returns -1.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One comment (or reply) on a feed, video or audio. */
class Comment : BaseModel, Serializable {
    @SerializedName("id") var id: String? = null
    @SerializedName("comment") var comment: String? = null
    @SerializedName("sender") var sender: ProfileModel.Data? = null
    @SerializedName("created_at") var createdAt: String? = null
    @SerializedName("has_report") var hasReport: Boolean? = null

    override fun getType(): Int = -1
}
