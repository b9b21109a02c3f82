/*
 * Gson fills a BookModel by the SerializedName keys and leaves absent keys at their defaults;
 * fields that may be missing are nullable, while five counts are plain Int. Serializing a book
 * also serializes its nested CatalogInfo, epustaka object and related books, so each of those
 * types has to be Serializable as well.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One book as the book endpoints send it: list rows (landing, loans, recommendations, relations,
 * shelves) and the detail's data alike. Counts default to 0 when the key is absent.
 */
class BookModel : BaseModel, Serializable {
    @SerializedName("id") var id: String? = null
    @SerializedName("book_id") var bookId: String? = null
    @SerializedName("book_title") var bookTitle: String? = null
    @SerializedName("book_author") var bookAuthor: String? = null
    @SerializedName("book_description") var bookDescription: String? = null
    @SerializedName("book_isbn") var bookIsbn: String? = null
    @SerializedName("cover_url") var coverUrl: String? = null
    @SerializedName("category_name") var categoryName: String? = null
    @SerializedName("publish_date") var publishDate: String? = null
    @SerializedName("file_ext") var fileExt: String? = null
    @SerializedName("file_size_info") var fileSizeInfo: String? = null
    @SerializedName("url_file") var urlFile: String? = null
    @SerializedName("borrow_key") var borrowKey: String? = null
    @SerializedName("share_url") var shareUrl: String? = null
    /**
     * Null when the key is absent, which is not the same as false.
     */
    @SerializedName("using_drm") var usingDrm: Boolean? = null
    @SerializedName("price") var price: Int? = null
    @SerializedName("all_qty") var allQty: Int = 0
    @SerializedName("available_qty") var availableQty: Int = 0
    @SerializedName("queue_count") var queueCount: Int = 0
    @SerializedName("active_borrow_count") var activeBorrowCount: Int = 0
    @SerializedName("all_user_borrow_count") var allUserBorrowCount: Int = 0
    /**
     * Unlike the counts above, both citation counts stay null rather than 0 when missing.
     */
    @SerializedName("citation_count") var citationCount: Int? = null
    @SerializedName("citation_user_count") var citationUserCount: Int? = null
    @SerializedName("avg_rating") var avgRating: Float? = null
    @SerializedName("rating_id") var ratingId: String? = null
    @SerializedName("rating_level") var ratingLevel: Int? = null
    @SerializedName("rating_comment") var ratingComment: String? = null
    @SerializedName("last_page") var lastPage: Int? = null
    @SerializedName("epustaka_id") var epustakaId: String? = null
    @SerializedName("epustaka_catalog_id") var epustakaCatalogId: String? = null
    /**
     * Reuses EpustakaModel.Data for the nested epustaka object.
     */
    @SerializedName("epustaka") var epustaka: EpustakaModel.Data? = null
    /**
     * Serializable so that serializing a BookModel does not fail on this field.
     */
    @SerializedName("catalog_info") var catalogInfo: CatalogInfo? = null
    /**
     * Each related book is a full BookModel, so nested books can hold their own related lists.
     */
    @SerializedName("related_books") var relatedBooks: List<BookModel>? = null
    /** Set by actions answered with a book, such as joining the queue. */
    @SerializedName("message") var message: String? = null

    /**
     * Fixed at -1 for every book.
     */
    override fun getType(): Int = -1

    class CatalogInfo : Serializable {
        @SerializedName("organization_name") var organizationName: String? = null
    }
}
