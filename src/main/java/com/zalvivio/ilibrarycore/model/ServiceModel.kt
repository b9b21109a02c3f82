/*
 * Each Data entry describes one service card: title, link, description and cover image, with
 * optional username and password for that service. Unlike most answers here it holds only vals and
 * does not extend BaseJsonApi, and a missing data list defaults to null.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The e-resource services listed on the home screen (read from a bundled asset). */
class ServiceModel(
    @SerializedName("data") val data: List<Data>? = null
) : Serializable {
    data class Data(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("cover") val cover: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("password") val password: String?
    ) : BaseModel, Serializable {
        override fun getType(): Int = -1
    }
}
