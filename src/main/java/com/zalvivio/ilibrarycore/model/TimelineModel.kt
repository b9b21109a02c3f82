/*
 * Models a feed response read by Gson, where data holds the entries. Each entry is a Data that
 * carries a sender, a sender type, like and comment counts, and optional book, post, review,
 * multimedia and recommendation targets. Data implements BaseModel, and getType turns its feedType
 * string into a number through the constants in its companion, so code working with BaseModel can
 * tell entries apart by that integer. Data is also Serializable, so Java serialization of an entry
 * needs every non-null nested model, such as BookModel or PostModel, to be Serializable as well.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TimelineModel(
    @SerializedName("data")
    val data: List<Data>
): BaseJsonApi() {
    /**
     * hasLike and totalLike are the only var fields, so they can be changed on an entry after
     * parsing; every other field stays as Gson set it.
     */
    data class Data(
        @SerializedName("book")
        val book: BookModel?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("feed_type")
        val feedType: String?,
        @SerializedName("has_comment")
        val hasComment: Boolean?,
        @SerializedName("has_like")
        var hasLike: Boolean?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("object_type")
        private val objectType: String?,
        @SerializedName("post")
        val post: PostModel?,
        @SerializedName("recommendation_target")
        val recommendationTarget: List<ProfileModel.Data>?,
        @SerializedName("review")
        val review: ReviewRatingModel?,
        @SerializedName("sender_type")
        val senderType: String,
        @SerializedName("sender")
        val sender: ProfileModel.Data?,
        @SerializedName("share_link")
        val shareLink: String?,
        @SerializedName("total_comment")
        val totalComment: Int?,
        @SerializedName("total_like")
        var totalLike: Int?,
        @SerializedName("updated_at")
        private val updatedAt: String?,
        @SerializedName("multimedia")
        val multimedia: MediaModel?
    ): Serializable, BaseModel  {
        /**
         * Each constant's value equals its own name, matching the feed_type strings compared in
         * getType; mengabarkan is the one lowercase value.
         */
        companion object {
            const val BOOK_RECOMMENDATION   = "BOOK_RECOMMENDATION"
            const val VISUAL_POST           = "VISUAL_POST"
            const val BOOK_REVIEW           = "BOOK_REVIEW"
            const val AUDIO_CONTENT         = "AUDIO_CONTENT"
            const val VIDEO_CONTENT         = "VIDEO_CONTENT"
            const val mengabarkan           = "mengabarkan"
            const val ADD_BOOK              = "ADD_BOOK"
            const val VIDEO_RECOMMENDATION  = "VIDEO_RECOMMENDATION"
            const val AUDIO_RECOMMENDATION  = "AUDIO_RECOMMENDATION"
            const val BOOK_BORROW           = "BOOK_BORROW"
        }

        // Maps the feed type to its view type; unknown or missing types give 0
        override fun getType(): Int {
                // The match is exact and case-sensitive: "VIDEO_CONTENT" gives 4 while
                // "AUDIO_CONTENT" gives 5, so the codes do not follow the constant order, and
                // "book_review" falls through to 0.
                return when (feedType) {
                    BOOK_RECOMMENDATION     -> 1
                    VISUAL_POST             -> 2
                    BOOK_REVIEW             -> 3
                    AUDIO_CONTENT           -> 5
                    VIDEO_CONTENT           -> 4
                    mengabarkan             -> 6
                    ADD_BOOK                -> 7
                    VIDEO_RECOMMENDATION    -> 8
                    AUDIO_RECOMMENDATION    -> 9
                    BOOK_BORROW             -> 10

                    else -> 0
                }
            }
    }
}
