/*
 * Gson maps a response about one epustaka onto Data: its privacy flag, logo, name, collection id,
 * membership status and whether it has been joined.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

data class EpustakaAvailableModel(
    @SerializedName("data")
    val data: Data
) : BaseJsonApi() {
    /**
     * epustakaLogo is typed Any, so Gson yields a String, Double, Boolean, map, list or null,
     * depending on the JSON value.
     */
    data class Data(
        @SerializedName("epustaka_isprivate")
        val epustakaIsprivate: Boolean,
        @SerializedName("epustaka_logo")
        val epustakaLogo: Any,
        @SerializedName("epustaka_name")
        val epustakaName: String,
        @SerializedName("has_join")
        val hasJoin: Boolean,
        @SerializedName("epustaka_collection_id")
        val epustakaCollectionId: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("member_status")
        val memberStatus: Int?
    )
}
