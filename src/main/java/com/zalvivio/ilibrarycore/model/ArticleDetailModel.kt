/*
 * Models the JSON response for one article, which Gson fills into the lateinit and nullable fields
 * of a nested Data object. Data exposes the title, author, content, thumbnail, share link,
 * creation time and collection id for reading only. Its other fields stay private and matter only
 * for equality, hashing and the text form. Data also nests an EpustakaModel.Data, so its equality
 * and hash depend on that class's own.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

class ArticleDetailModel : BaseJsonApi() {
    /**
     * If the JSON has no "data" key, this field stays unset. Reading it, or calling equals,
     * hashCode or toString, then throws UninitializedPropertyAccessException.
     */
    @SerializedName("data")
    lateinit var data: Data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleDetailModel) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ArticleDetailModel(data=$data)"
    }

    class Data {
        @SerializedName("category_id")
        private lateinit var categoryId: String

        @SerializedName("category_name")
        private lateinit var categoryName: String

        /**
         * Gson writes the field by reflection, so the private setter does not block parsing. Other
         * code can only read the value.
         */
        @SerializedName("created_at")
        lateinit var createdAt: String
            private set

        @SerializedName("created_by")
        private lateinit var createdBy: String

        @SerializedName("id")
        private lateinit var id: String

        @SerializedName("news_author")
        lateinit var newsAuthor: String
            private set

        @SerializedName("news_content")
        lateinit var newsContent: String
            private set

        /**
         * Like newsSourceLink, this is Any?, so a null or any JSON value is accepted here, unlike
         * the lateinit String fields.
         */
        @SerializedName("news_source")
        private var newsSource: Any? = null

        @SerializedName("news_source_link")
        private var newsSourceLink: Any? = null

        @SerializedName("news_thumbnail_url")
        lateinit var newsThumbnailUrl: String
            private set

        @SerializedName("news_title")
        lateinit var newsTitle: String
            private set

        @SerializedName("updated_at")
        private lateinit var updatedAt: String

        @SerializedName("share_url")
        lateinit var shareUrl: String
            private set

        @SerializedName("epustaka_collection_id")
        lateinit var epustakaCollectionId: String
            private set

        @SerializedName("epustaka")
        private lateinit var epustaka: EpustakaModel.Data

        /**
         * Compares all fifteen fields. Because most of them are lateinit, this throws if either
         * side came from JSON that lacked one of those keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (categoryId != other.categoryId) return false
            if (categoryName != other.categoryName) return false
            if (createdAt != other.createdAt) return false
            if (createdBy != other.createdBy) return false
            if (id != other.id) return false
            if (newsAuthor != other.newsAuthor) return false
            if (newsContent != other.newsContent) return false
            if (newsSource != other.newsSource) return false
            if (newsSourceLink != other.newsSourceLink) return false
            if (newsThumbnailUrl != other.newsThumbnailUrl) return false
            if (newsTitle != other.newsTitle) return false
            if (updatedAt != other.updatedAt) return false
            if (shareUrl != other.shareUrl) return false
            if (epustakaCollectionId != other.epustakaCollectionId) return false
            if (epustaka != other.epustaka) return false

            return true
        }

        /**
         * Chains the fields in the same order as equals, using the multiply-by-31 step. For
         * example, if every field hashed to 1, the first three steps would give 1, 32 and 993.
         */
        override fun hashCode(): Int {
            var result = categoryId.hashCode()
            result = 31 * result + categoryName.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + createdBy.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + newsAuthor.hashCode()
            result = 31 * result + newsContent.hashCode()
            // newsSource and newsSourceLink are nullable, and Kotlin's hashCode on a nullable
            // receiver returns 0 for null. So these two lines never throw, unlike the lateinit
            // fields around them.
            result = 31 * result + newsSource.hashCode()
            result = 31 * result + newsSourceLink.hashCode()
            result = 31 * result + newsThumbnailUrl.hashCode()
            result = 31 * result + newsTitle.hashCode()
            result = 31 * result + updatedAt.hashCode()
            result = 31 * result + shareUrl.hashCode()
            result = 31 * result + epustakaCollectionId.hashCode()
            result = 31 * result + epustaka.hashCode()
            return result
        }

        /**
         * Includes every field, the full news content among them, so the string can be long. It
         * also reads each lateinit field and throws if any is unset.
         */
        override fun toString(): String {
            return "Data(categoryId=$categoryId, categoryName=$categoryName, createdAt=$createdAt" +
                    ", createdBy=$createdBy, id=$id, newsAuthor=$newsAuthor" +
                    ", newsContent=$newsContent, newsSource=$newsSource" +
                    ", newsSourceLink=$newsSourceLink, newsThumbnailUrl=$newsThumbnailUrl" +
                    ", newsTitle=$newsTitle, updatedAt=$updatedAt, shareUrl=$shareUrl" +
                    ", epustakaCollectionId=$epustakaCollectionId, epustaka=$epustaka)"
        }
    }
}
