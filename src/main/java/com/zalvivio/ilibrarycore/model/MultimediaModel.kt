/*
 * A multimedia category list: each Data names one category by id and name. Only Data is
 * Serializable, so a single category can go into an intent as a Serializable extra while the whole
 * answer cannot.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MultimediaModel : BaseJsonApi() {
    @SerializedName("data")
    var data: List<Data>? = null

    /** A multimedia category, handed to the video list as its filter. */
    class Data : BaseModel, Serializable {
        @SerializedName("category_id") var categoryId: String? = null
        @SerializedName("category_name") var categoryName: String? = null

        override fun getType(): Int = -1
    }
}
