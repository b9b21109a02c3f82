package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The book detail; also the answer of createUserQueue, whose data carries the message. */
class BookDetailModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: BookModel = BookModel()
}
