/*
 * Holds one e-library answer: data carries the library's id, name, logo, privacy flag and catalog
 * id, whether the user has joined and their membership status, plus available and total
 * quantities. Data is also the element type of EpustakaListModel, so single and list answers share
 * one shape.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EpustakaModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: Data? = null

    /** One e-library (epustaka). memberStatus: 0 pending, 1 member, 3 expired; null not joined. */
    class Data : BaseModel, Serializable {
        @SerializedName("id") var id: String? = null
        @SerializedName("epustaka_name") var epustakaName: String? = null
        @SerializedName("epustaka_logo") var epustakaLogo: String? = null
        @SerializedName("epustaka_isprivate") var epustakaIsPrivate: Boolean = false
        @SerializedName("epustaka_catalog_id") var epustakaCatalogId: String? = null
        @SerializedName("has_join") var hasJoin: Boolean = false
        /**
         * Nullable, so a missing member_status stays null instead of becoming 0, which would read
         * as pending.
         */
        @SerializedName("member_status") var memberStatus: Int? = null
        @SerializedName("available_qty") var availableQty: Int? = null
        @SerializedName("total_qty") var totalQty: Int? = null

        override fun getType(): Int = -1
    }
}
