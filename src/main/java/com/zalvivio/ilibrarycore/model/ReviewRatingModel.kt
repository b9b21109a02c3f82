/*
 * Holds a review's id, rating level and comment; ratingLevel is Int?, so a missing level stays
 * null rather than 0.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A book review in the timeline. */
class ReviewRatingModel : Serializable {
    @SerializedName("id") var id: String? = null
    @SerializedName("rating_level") var ratingLevel: Int? = null
    @SerializedName("rating_comment") var ratingComment: String? = null
}
