/*
 * data is a list of full BookModel rows, null when the key is absent.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Books of a donation program. */
class DonationProgramBookModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: List<BookModel>? = null
}
