/*
 * Gson maps one review response onto these nested classes: the outer model holds a Data, which
 * holds its sender and an optional list of replies, each with a sender of the same Sender type.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection, so data can still be null if the response lacks the data key.
 */
data class DetailRatingAndReviewModel(
    @SerializedName("data")
    val data: Data
) : BaseJsonApi(), BaseModel, Serializable {
    /**
     * Data, Reply and Sender return the same -1, so getType cannot tell them apart.
     */
    override fun getType(): Int {
        return -1
    }

    /**
     * The rating fields are nullable, so a review may omit them.
     */
    data class Data(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("rating_comment")
        val ratingComment: String?,
        @SerializedName("rating_level")
        val ratingLevel: Int?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("average_rating")
        val averageRating: Int?,
        @SerializedName("rating")
        val rating: Int?,
        @SerializedName("reply")
        val reply: ArrayList<Reply>?,
        @SerializedName("has_report")
        val hasReport: Boolean,
        @SerializedName("has_deleted")
        val hasDeleted: Boolean,
        @SerializedName("sender")
        val sender: Sender,
        @SerializedName("updated_at")
        val updatedAt: String
    ) : BaseModel, Serializable {
        override fun getType(): Int {
            return -1
        }

        /**
         * A reply's comment and rating level are non-null, and it holds no replies of its own, so
         * the tree stops at two levels.
         */
        data class Reply(
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("rating_comment")
            val ratingComment: String,
            @SerializedName("comment")
            val comment: String,
            @SerializedName("has_report")
            val hasReport: Boolean,
            @SerializedName("has_deleted")
            val hasDeleted: Boolean,
            @SerializedName("rating_level")
            val ratingLevel: Int,
            @SerializedName("sender")
            val sender: Sender,
            @SerializedName("updated_at")
            val updatedAt: String
        ) : BaseModel, Serializable {
            override fun getType(): Int {
                return -1
            }
        }

        /**
         * Data and Reply both hold a Sender, so it must stay Serializable or serializing either
         * one fails.
         */
        data class Sender(
            @SerializedName("avatar_url")
            val avatarUrl: String?,
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String
        ) : BaseModel, Serializable {
            override fun getType(): Int {
                return -1
            }
        }
    }
}
