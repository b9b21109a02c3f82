/*
 * data holds the reviewed BookModel entries and stays null when the answer has none.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Books the user has reviewed. */
class ShelfReviewModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: List<BookModel>? = null
}
