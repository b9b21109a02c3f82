/*
 * Holds an untyped data list, which Gson fills with maps, lists, strings, numbers or booleans;
 * getType always returns -1.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

data class TryOutListModel (
    @SerializedName("data")
    val data: List<Any>
):BaseJsonApi(), BaseModel {
    override fun getType(): Int = -1
}
