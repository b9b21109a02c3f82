/*
 * Holds one media item decoded from JSON by Gson, with each field bound to its snake_case key
 * through SerializedName and left at its initializer when the key is absent. Identity is by value:
 * equals and hashCode both walk the same 24 fields, so two instances parsed from identical
 * payloads compare equal and hash alike. The nested related_media items and the epustaka object
 * take part through their own equals and hashCode. toString prints those same fields.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MediaModel : BaseModel, Serializable {


    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("collection_id")
    val collectionId: String? = null

    /**
     * Nullable, so an absent duration stays null rather than 0; equals tells null from 0, but
     * hashCode maps both to 0, so they collide without being equal.
     */
    @SerializedName("media_duration")
    val mediaDuration: Int? = null

    @SerializedName("book_title")
    private val bookTitle: String? = null

    @SerializedName("media_thumbnail_url")
    val mediaThumbnailUrl: String? = null

    @SerializedName("epustaka_collection_id")
    val epustakaCollectionId: String? = null

    @SerializedName("epustaka_id")
    val epustakaId: String? = null

    @SerializedName("media_title")
    val mediaTitle: String? = null

    @SerializedName("media_file_url")
    val mediaFileUrl: String? = null

    @SerializedName("media_description")
    val mediaDescription: String? = null

    @SerializedName("media_extension")
    val mediaExtension: String? = null

    @SerializedName("updated_at")
    private val updatedAt: String? = null

    @SerializedName("author_name")
    val authorName: String? = null

    @SerializedName("category_name")
    val categoryName: String? = null

    @SerializedName("using_drm")
    private val usingDrm: String? = null

    /**
     * Primitive Long, so a missing key, or a JSON null that Gson skips for primitives, leaves 0
     * and callers cannot tell it from a real zero progress; hasComment behaves the same way with
     * false.
     */
    @SerializedName("progress")
    val progress: Long = 0

    /**
     * Holds instances of this same class, so equals, hashCode and toString recurse into every
     * element through the list's element-wise methods, and cost grows with the size of the whole
     * nested tree.
     */
    @SerializedName("related_media")
    val related_media: List<MediaModel>? = null

    /**
     * The three playback position fields are private yet still take part in equals and hashCode,
     * so two items differing only in saved position are not equal.
     */
    @SerializedName("media_current_progress_play")
    private val mediaCurrentProgressPlay: Long? = null

    @SerializedName("media_current_window_play")
    private val mediaCurrentWindowPlay: Int? = null

    @SerializedName("media_max_progress_play")
    private val mediaMaxProgressPlay: Long? = null

    @SerializedName("has_comment")
    val hasComment: Boolean = false

    @SerializedName("share_url")
    val shareUrl: String? = null

    @SerializedName("epustaka")
    private val epustaka: EpustakaModel.Data? = null

    /**
     * Returns the constant -1 for every instance.
     */
    override fun getType(): Int {
        return -1
    }

    /**
     * Folds each field in as result = 31 * result + fieldHash, with null counting as 0 and Int
     * overflow wrapping silently. bookTitle is folded after authorName, not in declaration order;
     * moving a line changes hash values but not which objects are equal. For an all-default
     * instance every step yields 0 until hasComment adds false's hash 1237, then shareUrl and
     * epustaka multiply it twice: 1237 → 38347 → 1188757.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        result = 31 * result + (mediaDuration?.hashCode() ?: 0)
        result = 31 * result + (mediaThumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (epustakaCollectionId?.hashCode() ?: 0)
        result = 31 * result + (epustakaId?.hashCode() ?: 0)
        result = 31 * result + (mediaTitle?.hashCode() ?: 0)
        result = 31 * result + (mediaFileUrl?.hashCode() ?: 0)
        result = 31 * result + (mediaDescription?.hashCode() ?: 0)
        result = 31 * result + (mediaExtension?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (authorName?.hashCode() ?: 0)
        result = 31 * result + (bookTitle?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (usingDrm?.hashCode() ?: 0)
        // Long.hashCode xors the high and low 32 bits, so a progress of 5 contributes 5.
        result = 31 * result + progress.hashCode()
        result = 31 * result + (related_media?.hashCode() ?: 0)
        result = 31 * result + (mediaCurrentProgressPlay?.hashCode() ?: 0)
        result = 31 * result + (mediaCurrentWindowPlay?.hashCode() ?: 0)
        result = 31 * result + (mediaMaxProgressPlay?.hashCode() ?: 0)
        result = 31 * result + hasComment.hashCode()
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (epustaka?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field with null-safe ==, returning false at the first mismatch. Any field
     * added here must also be added to hashCode, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaModel) return false

        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (collectionId != other.collectionId) return false
        if (mediaDuration != other.mediaDuration) return false
        if (mediaThumbnailUrl != other.mediaThumbnailUrl) return false
        if (epustakaCollectionId != other.epustakaCollectionId) return false
        if (epustakaId != other.epustakaId) return false
        if (mediaTitle != other.mediaTitle) return false
        if (mediaFileUrl != other.mediaFileUrl) return false
        if (mediaDescription != other.mediaDescription) return false
        if (mediaExtension != other.mediaExtension) return false
        if (updatedAt != other.updatedAt) return false
        if (authorName != other.authorName) return false
        if (bookTitle != other.bookTitle) return false
        if (categoryName != other.categoryName) return false
        if (usingDrm != other.usingDrm) return false
        if (progress != other.progress) return false
        if (related_media != other.related_media) return false
        if (mediaCurrentProgressPlay != other.mediaCurrentProgressPlay) return false
        if (mediaCurrentWindowPlay != other.mediaCurrentWindowPlay) return false
        if (mediaMaxProgressPlay != other.mediaMaxProgressPlay) return false
        if (hasComment != other.hasComment) return false
        if (shareUrl != other.shareUrl) return false
        if (epustaka != other.epustaka) return false

        return true
    }

    override fun toString(): String {
        return "MediaModel(createdAt=$createdAt, id=$id, collectionId=$collectionId, mediaDuration=$mediaDuration, mediaThumbnailUrl=$mediaThumbnailUrl, epustakaCollectionId=$epustakaCollectionId, epustakaId=$epustakaId, mediaTitle=$mediaTitle, mediaFileUrl=$mediaFileUrl, mediaDescription=$mediaDescription, mediaExtension=$mediaExtension, updatedAt=$updatedAt, authorName=$authorName, bookTitle=$bookTitle, categoryName=$categoryName, usingDrm=$usingDrm, progress=$progress, related_media=$related_media, mediaCurrentProgressPlay=$mediaCurrentProgressPlay, mediaCurrentWindowPlay=$mediaCurrentWindowPlay, mediaMaxProgressPlay=$mediaMaxProgressPlay, hasComment=$hasComment, shareUrl=$shareUrl, epustaka=$epustaka)"
    }
}
