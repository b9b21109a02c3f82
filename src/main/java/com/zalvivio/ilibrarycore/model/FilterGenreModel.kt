/*
 * A genre-filter answer: data lists genres by id and name with a select flag. Data is a data
 * class, so its equality and hash cover select as well as id and name.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FilterGenreModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: List<Data>? = null

    data class Data(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        var select: Boolean
    ) : BaseModel, Serializable {
        override fun getType(): Int = -1
    }
}
