package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of books (category, recommendation, collection, donations). */
class BookMoreModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: List<BookModel>? = null
}
