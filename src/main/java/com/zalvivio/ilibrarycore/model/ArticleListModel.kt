/*
 * Maps a JSON response carrying a list of article records into Kotlin objects: Gson reads the
 * "data" array into ArticleListModel.data, one Data per element, using each @SerializedName string
 * as the JSON key. No property can be assigned from outside these classes, so callers only read
 * what deserialization placed there. Equality and hashing of the outer model run through the list,
 * which compares each Data field by field and in order, so two responses with the same entries in
 * the same order are equal.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ArticleListModel : BaseJsonApi(), BaseModel, Serializable {

    /**
     * Null when the response has no "data" key, so readers must handle null as well as an empty
     * list.
     */
    @SerializedName(value = "data")
    var data: List<Data>? = null
        private set

    /**
     * One article entry. Private fields with no getter, such as categoryId or updatedAt, are still
     * read from JSON and take part in equals, hashCode and toString, so two entries that differ
     * only in updatedAt are not equal.
     */
    class Data : BaseModel, Serializable {

        @SerializedName(value = "category_id")
        private var categoryId: String? = null

        @SerializedName(value = "category_name")
        private var categoryName: String? = null

        @SerializedName(value = "collection_id")
        var collectionId: String? = null
            private set

        @SerializedName(value = "epustaka_collection_id")
        private var epustakaCollectionId: String? = null

        @SerializedName(value = "epustaka_id")
        var epustakaId: String? = null
            private set

        @SerializedName(value = "created_at")
        private var createdAt: String? = null

        @SerializedName(value = "created_by")
        private var createdBy: String? = null

        @SerializedName(value = "id")
        var id: String? = null
            private set

        @SerializedName(value = "news_author")
        var newsAuthor: String? = null
            private set

        @SerializedName(value = "news_source")
        private var newsSource: String? = null

        @SerializedName(value = "news_source_link")
        private var newsSourceLink: String? = null

        @SerializedName(value = "news_thumbnail_url")
        var newsThumbnailUrl: String? = null
            private set

        @SerializedName(value = "news_title")
        var newsTitle: String? = null
            private set

        @SerializedName(value = "updated_at")
        private var updatedAt: String? = null

        override fun getType(): Int = -1

        /**
         * A null field, such as an absent "news_source_link", hashes to 0, consistent with equals,
         * which accepts nulls. Fields chain with 31: hashes
         * 2 then 5 give 31 * 2 + 5 = 67, and Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            // The chain covers the same 14 fields that equals compares; adding a field to one and
            // not the other breaks the rule that equal objects hash alike.
            var rst = categoryId.hashCode()
            rst = 31 * rst + categoryName.hashCode()
            rst = 31 * rst + collectionId.hashCode()
            rst = 31 * rst + epustakaCollectionId.hashCode()
            rst = 31 * rst + epustakaId.hashCode()
            rst = 31 * rst + createdAt.hashCode()
            rst = 31 * rst + createdBy.hashCode()
            rst = 31 * rst + id.hashCode()
            rst = 31 * rst + newsAuthor.hashCode()
            rst = 31 * rst + newsSource.hashCode()
            rst = 31 * rst + newsSourceLink.hashCode()
            rst = 31 * rst + newsThumbnailUrl.hashCode()
            rst = 31 * rst + newsTitle.hashCode()
            rst = 31 * rst + updatedAt.hashCode()
            return rst
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // Each == accepts nulls on both sides, so two entries missing the same keys still
            // match.
            return other is Data
                    && categoryId == other.categoryId
                    && categoryName == other.categoryName
                    && collectionId == other.collectionId
                    && epustakaCollectionId == other.epustakaCollectionId
                    && epustakaId == other.epustakaId
                    && createdAt == other.createdAt
                    && createdBy == other.createdBy
                    && id == other.id
                    && newsAuthor == other.newsAuthor
                    && newsSource == other.newsSource
                    && newsSourceLink == other.newsSourceLink
                    && newsThumbnailUrl == other.newsThumbnailUrl
                    && newsTitle == other.newsTitle
                    && updatedAt == other.updatedAt
        }

        /**
         * Prints the private fields as well, so the string shows every value read from JSON.
         */
        override fun toString(): String {
            return "Data(categoryId=$categoryId, categoryName=$categoryName, collectionId=$collectionId, epustakaCollectionId=$epustakaCollectionId, epustakaId=$epustakaId, createdAt=$createdAt, createdBy=$createdBy, id=$id, newsAuthor=$newsAuthor, newsSource=$newsSource, newsSourceLink=$newsSourceLink, newsThumbnailUrl=$newsThumbnailUrl, newsTitle=$newsTitle, updatedAt=$updatedAt)"
        }
    }

    override fun getType(): Int = -1

    /**
     * A null data hashes to 0. Otherwise List.hashCode calls Data.hashCode on each item, which
     * accepts null fields.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Only data is compared and nothing held by the BaseJsonApi superclass takes part, so
        // responses with the same entries are equal whatever else they carry.
        return other is ArticleListModel
                && data == other.data
    }

    override fun toString(): String {
        return "ArticleListModel(data=$data)"
    }
}
