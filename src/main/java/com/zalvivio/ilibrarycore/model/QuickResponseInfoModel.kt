/*
 * Maps a Gson response whose data is a single object rather than a list. That object describes one
 * collection entry with collection, school and epustaka identifiers, an active flag, a content URL
 * and a collection type. Data supplies field-wise equals, hashCode and toString. The seven String
 * fields are lateinit, so those methods throw UninitializedPropertyAccessException unless every
 * one of them was present in the JSON.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuickResponseInfoModel : BaseJsonApi(), Serializable {

    @SerializedName("data")
    lateinit var data: Data

    class Data : Serializable {
        @SerializedName("collection_id")
        lateinit var collectionId: String

        /**
         * Defaults to false, so a response without is_active reads as inactive instead of failing
         * the way the lateinit fields do.
         */
        @SerializedName("is_active")
        var isActive = false

        @SerializedName("school_id")
        lateinit var schoolId: String

        @SerializedName("epustaka_collection_id")
        lateinit var epustakaCollectionId: String

        @SerializedName("epustaka_id")
        lateinit var epustakaId: String

        @SerializedName("id")
        private lateinit var id: String

        @SerializedName("content_url")
        lateinit var contentUrl: String

        @SerializedName("collection_type")
        lateinit var collectionType: String

        override fun hashCode(): Int {
            var result = collectionId.hashCode()
            // Boolean hashes are fixed JVM constants, 1231 for true and 1237 for false, so
            // flipping the flag alone changes the result.
            result = 31 * result + isActive.hashCode()
            result = 31 * result + schoolId.hashCode()
            result = 31 * result + epustakaCollectionId.hashCode()
            result = 31 * result + epustakaId.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + contentUrl.hashCode()
            result = 31 * result + collectionType.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (collectionId != other.collectionId) return false
            if (isActive != other.isActive) return false
            if (schoolId != other.schoolId) return false
            if (epustakaCollectionId != other.epustakaCollectionId) return false
            if (epustakaId != other.epustakaId) return false
            // id is private yet still takes part in equality, so entries that differ only by id
            // are unequal.
            if (id != other.id) return false
            if (contentUrl != other.contentUrl) return false
            if (collectionType != other.collectionType) return false

            return true
        }

        /**
         * Dumps every field, including the private id, in declaration order.
         */
        override fun toString(): String {
            return "Data(collectionId=$collectionId, isActive=$isActive, schoolId=$schoolId, epustakaCollectionId=$epustakaCollectionId, epustakaId=$epustakaId, id=$id, contentUrl=$contentUrl, collectionType=$collectionType)"
        }

    }
}
