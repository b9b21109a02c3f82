package com.zalvivio.core.token

import com.google.gson.annotations.SerializedName

/** Error body of a failed refresh: {"errors": [{"title": ...}]}. */
data class ErrorModel(
    @SerializedName("errors")
    val errors: List<Error>
) {
    data class Error(
        @SerializedName("title")
        val title: String?
    )
}
