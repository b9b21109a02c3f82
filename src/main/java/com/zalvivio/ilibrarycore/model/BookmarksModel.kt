/*
 * Gson model for a bookmark list whose JSON root is an array.
 */
package com.zalvivio.ilibrarycore.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
class BookmarksModel : ArrayList<BookmarksModel.BookmarksModelItem>(){
    @Keep
    data class BookmarksModelItem(
        @SerializedName("bookmark_label")
        @Keep val bookmarkLabel: String,
        @SerializedName("description")
        @Keep val description: String,
        @SerializedName("page")
        @Keep val page: Int,
        @SerializedName("title")
        @Keep val title: String
    )
}
