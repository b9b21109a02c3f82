package com.zalvivio.ilibrarycore.model.local

/** A row of the local store: a highlight made offline, waiting to be sent to the server. */
data class TempHighlightTable(
    val bookId: String,
    val userId: String,
    val type: String,
    val color: String,
    val page: Int,
    val index: Int,
    val text: String,
    val userNote: String,
    val holdX: Int,
    val holdY: Int,
    val width: Int,
    val height: Int,
    val epubPageId: String,
    val epubRangy: String,
    val epubUUID: String,
    val epubBookId: String
)
