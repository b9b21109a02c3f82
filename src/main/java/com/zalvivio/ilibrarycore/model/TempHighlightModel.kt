/*
 * Carries one highlight record of a book for a user as JSON for Gson, with snake_case keys set by
 * SerializedName. Besides type, color, text and user note, the fields fall into two groups: page,
 * index and a box given by holdX, holdY, width and height; and four epub string fields.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName

data class TempHighlightModel(
    @SerializedName("book_id") private val bookId: String,
    @SerializedName("user_id") private val userId: String,
    @SerializedName("type") private val type: String,
    @SerializedName("color") private val color: String,
    @SerializedName("page") private val page: Int,
    @SerializedName("index") private val index : Int,
    @SerializedName("text") private val text : String,
    @SerializedName("user_note") private val userNote : String,
    @SerializedName("hold_x") private val holdX : Int,
    @SerializedName("hold_y") private val holdY : Int,
    @SerializedName("width") private val width : Int,
    @SerializedName("height") private val height : Int,
    @SerializedName("epub_page_id") private val epubPageId : String,
    @SerializedName("epub_rangy") private val epubRangy : String,
    @SerializedName("epub_uuid") private val epubUUID : String,
    @SerializedName("epub_book_id") private val epubBookId : String
)
