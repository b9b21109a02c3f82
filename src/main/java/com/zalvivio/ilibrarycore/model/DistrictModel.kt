/*
 * Gson reads data as a list of districts with id and name; each Data is a BaseModel whose getType
 * returns -1.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DistrictModel : BaseJsonApi() {
    @SerializedName("data")
    var data: List<Data>? = null

    class Data : BaseModel, Serializable {
        @SerializedName("id") var id: String? = null
        @SerializedName("name") var name: String? = null

        override fun getType(): Int = -1
    }
}
