/*
 * Models a JSON response about a single comment, which Gson decodes into nested private fields.
 * The top object holds a data part and a links part. Data holds the id, the type and an Attributes
 * object, and Attributes holds the comment text with its sender, target, parent and timestamp
 * fields. Each of the four classes defines equality, a hash and a text form over its own fields,
 * and each outer class hands off to the inner ones. So two models are equal only when every nested
 * field matches.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

class AddCommentModel : BaseJsonApi() {
    /**
     * Filled by Gson from the "data" key and left null when that key is absent. A null here is
     * equal to another null and adds 0 to the hash.
     */
    @SerializedName("data")
    private var data: Data? = null

    @SerializedName("links")
    private var links: Links? = null

    /**
     * Two models are equal when both data and links are equal, with two nulls counting as equal.
     * The check goes through the nested equals of Data and Links, and from there down to
     * Attributes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCommentModel) return false

        if (data != other.data) return false
        if (links != other.links) return false

        return true
    }

    /**
     * Folds the parts with the usual multiply-by-31 step and counts a null part as 0. With both
     * parts null the result is 0, and with only data set it is data's hash times 31.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddCommentModel(data=$data, links=$links)"
    }

    /**
     * Holds only the "self" link string, so its equality and hash depend on that one field, and a
     * null link hashes to 0.
     */
    class Links {
        @SerializedName("self")
        private var self: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Links) return false

            if (self != other.self) return false

            return true
        }

        override fun hashCode(): Int {
            return self?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Links(self=$self)"
        }
    }

    class Data {
        @SerializedName("attributes")
        private var attributes: Attributes? = null

        @SerializedName("id")
        private var id: String? = null

        @SerializedName("type")
        private var type: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (attributes != other.attributes) return false
            if (id != other.id) return false
            if (type != other.type) return false

            return true
        }

        /**
         * Example: with attributes and type null and id "x" (hash 120), the steps give 0, then
         * 31*0+120=120, then 31*120+0=3720.
         */
        override fun hashCode(): Int {
            var result = attributes?.hashCode() ?: 0
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(attributes=$attributes, id=$id, type=$type)"
        }

        class Attributes {
            @SerializedName("comment")
            private var comment: String? = null

            @SerializedName("created_at")
            private var createdAt: String? = null

            /**
             * Declared Any?, so Gson stores whatever JSON value arrives here (a string, number,
             * map, list or null) as is, and equality uses that value's own equals.
             */
            @SerializedName("deleted_at")
            private var deletedAt: Any? = null

            /**
             * The elements are untyped, so Gson builds each one from its JSON shape, and list
             * equality compares them in order.
             */
            @SerializedName("flag_info")
            private var flagInfo: List<Any>? = null

            @SerializedName("object_id")
            private var objectId: String? = null

            @SerializedName("object_type")
            private var objectType: String? = null

            @SerializedName("parent_id")
            private var parentId: String? = null

            @SerializedName("sender_id")
            private var senderId: String? = null

            @SerializedName("updated_at")
            private var updatedAt: String? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Attributes) return false

                if (comment != other.comment) return false
                if (createdAt != other.createdAt) return false
                if (deletedAt != other.deletedAt) return false
                if (flagInfo != other.flagInfo) return false
                if (objectId != other.objectId) return false
                if (objectType != other.objectType) return false
                if (parentId != other.parentId) return false
                if (senderId != other.senderId) return false
                if (updatedAt != other.updatedAt) return false

                return true
            }

            /**
             * Combines all nine fields in declaration order. Reordering these lines changes every
             * hash value but not equality.
             */
            override fun hashCode(): Int {
                var result = comment?.hashCode() ?: 0
                result = 31 * result + (createdAt?.hashCode() ?: 0)
                result = 31 * result + (deletedAt?.hashCode() ?: 0)
                result = 31 * result + (flagInfo?.hashCode() ?: 0)
                result = 31 * result + (objectId?.hashCode() ?: 0)
                result = 31 * result + (objectType?.hashCode() ?: 0)
                result = 31 * result + (parentId?.hashCode() ?: 0)
                result = 31 * result + (senderId?.hashCode() ?: 0)
                result = 31 * result + (updatedAt?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Attributes(comment=$comment, createdAt=$createdAt, deletedAt=$deletedAt, flagInfo=$flagInfo, objectId=$objectId, objectType=$objectType, parentId=$parentId, senderId=$senderId, updatedAt=$updatedAt)"
            }
        }
    }
}
