/*
 * Maps a Gson response holding a list of rating and review entries, each with a nested Sender.
 * Data and Sender provide field-wise equals, hashCode and toString, and all three classes
 * implement BaseModel by returning -1 from getType. The String and Sender fields are lateinit, so
 * comparing, hashing or printing a Data throws UninitializedPropertyAccessException when the JSON
 * omitted any of them. rating and reply may be null, and hasReport, ratingLevel and replyCount
 * fall back to false and 0.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RatingReviewModel : BaseJsonApi(), BaseModel, Serializable {
    @SerializedName("data")
    lateinit var data: List<Data>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingReviewModel) return false

        // Order-sensitive, element-wise comparison through Data.equals.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "RatingReviewModel(data=$data)"
    }

    /**
     * Every class in this file returns the same constant -1, so getType never distinguishes the
     * outer model from an entry or a sender.
     */
    override fun getType(): Int {
        return -1
    }

    class Data : BaseModel, Serializable {
        @SerializedName("created_at")
        lateinit var createdAt: String

        @SerializedName("has_report")
        private var hasReport: Boolean = false

        @SerializedName("id")
        lateinit var id: String

        @SerializedName("rating_comment")
        lateinit var ratingComment: String

        @SerializedName("comment")
        private lateinit var comment: String

        /**
         * Nullable, unlike ratingLevel, so an absent or JSON-null rating stays null. equals treats
         * two nulls as equal, and hashCode counts null as 0.
         */
        @SerializedName("rating")
        private var rating: Int? = null

        @SerializedName("rating_level")
        var ratingLevel: Int = 0

        /**
         * Declared as List<Any>, so Gson fills the elements with its generic shapes (maps, lists,
         * strings, doubles), and equality compares those structures.
         */
        @SerializedName("reply")
        private var reply: List<Any>? = null

        @SerializedName("reply_count")
        var replyCount: Int = 0

        @SerializedName("sender")
        lateinit var sender: Sender

        @SerializedName("updated_at")
        private lateinit var updatedAt: String


        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + hasReport.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + ratingComment.hashCode()
            result = 31 * result + comment.hashCode()
            result = 31 * result + (rating?.hashCode() ?: 0)
            // Int fields join the mix directly because an Int hashes to its own value: ratingLevel
            // 4 after a running result of 10 gives 31*10+4 = 314.
            result = 31 * result + ratingLevel
            result = 31 * result + (reply?.hashCode() ?: 0)
            result = 31 * result + replyCount
            // Delegates to Sender.hashCode, so the sender's avatar URL, id and name all affect the
            // entry's hash.
            result = 31 * result + sender.hashCode()
            result = 31 * result + updatedAt.hashCode()
            return result
        }

        /**
         * Embeds the Sender through its own toString, so the output nests Sender(avatarUrl=...,
         * id=..., name=...).
         */
        override fun toString(): String {
            return "Data(createdAt=$createdAt, hasReport=$hasReport, id=$id, ratingComment=$ratingComment, comment=$comment, rating=$rating, ratingLevel=$ratingLevel, reply=$reply, replyCount=$replyCount, sender=$sender, updatedAt=$updatedAt)"
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (createdAt != other.createdAt) return false
            if (hasReport != other.hasReport) return false
            if (id != other.id) return false
            if (ratingComment != other.ratingComment) return false
            if (comment != other.comment) return false
            if (rating != other.rating) return false
            if (ratingLevel != other.ratingLevel) return false
            if (reply != other.reply) return false
            if (replyCount != other.replyCount) return false
            if (sender != other.sender) return false
            if (updatedAt != other.updatedAt) return false

            return true
        }

        override fun getType(): Int {
            return -1
        }

        class Sender : BaseModel, Serializable {
            @SerializedName("avatar_url")
            lateinit var avatarUrl: String

            @SerializedName("id")
            lateinit var id: String

            @SerializedName("name")
            lateinit var name: String
            override fun hashCode(): Int {
                var result = avatarUrl.hashCode()
                result = 31 * result + id.hashCode()
                result = 31 * result + name.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Sender) return false

                if (avatarUrl != other.avatarUrl) return false
                if (id != other.id) return false
                if (name != other.name) return false

                return true
            }

            override fun toString(): String {
                return "Sender(avatarUrl=$avatarUrl, id=$id, name=$name)"
            }

            override fun getType(): Int {
                return -1
            }
        }
    }
}
