package com.zalvivio.ilibrarycore.model.local

/** A row of the local store: a bookmark made offline, waiting to be sent to the server. */
data class TempBookmarksTable(
    val bookId: String,
    val userId: String,
    val page: Int,
    val bookmarkLabel: String,
    val title: String,
    val description: String
)
