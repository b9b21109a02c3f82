/*
 * An author-filter answer: data lists authors by id and name, and each carries a local select flag
 * that the screen toggles.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FilterAuthorBookModel : BaseJsonApi(), Serializable {
    /**
     * Nullable ArrayList, so callers must handle an answer without a data array.
     */
    @SerializedName("data")
    var data: ArrayList<Data>? = null

    class Data : BaseModel, Serializable {
        @SerializedName("id") var id: String? = null
        @SerializedName("name") var name: String? = null
        /** Chosen in the filter screen; not sent by the server. */
        var select: Boolean = false

        override fun getType(): Int = -1
    }
}
