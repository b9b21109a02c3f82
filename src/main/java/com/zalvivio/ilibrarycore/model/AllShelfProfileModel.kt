/*
 * Holds one shelf-profile section parsed by Gson, with a layout number, an order string and an
 * untyped list. Its view type passes layouts 1 to 4 through, so layout 0 or 7 both yield 5.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

data class AllShelfProfileModel(
    @SerializedName("layout") val layout: Int,
    @SerializedName("order") val order: String,
    @SerializedName("list") val list: Any
) : BaseModel {
    companion object {}

    override fun getType(): Int {
        // layouts 1 to 4 map to themselves, anything else falls back to 5
        return when (layout) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 5
        }
    }
}
