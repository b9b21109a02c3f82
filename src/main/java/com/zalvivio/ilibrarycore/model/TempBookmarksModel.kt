/*
 * Carries one bookmark of a book for a user, its page and texts, as JSON for Gson; each
 * SerializedName fixes the snake_case key a field maps to.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName

data class TempBookmarksModel(
    @SerializedName("book_id") private val bookId: String,
    @SerializedName("user_id") private val userId: String,
    @SerializedName("page") private val page: Int,
    @SerializedName("bookmark_label") private val bookmarkLabel: String,
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val description: String
)
