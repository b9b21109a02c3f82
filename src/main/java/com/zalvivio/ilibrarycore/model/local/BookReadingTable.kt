package com.zalvivio.ilibrarycore.model.local

/** A row of the local store: how far a user has read a (PDF) book. */
data class BookReadingTable(
    val userId: String,
    val bookId: String,
    val title: String?,
    val lastPage: Int,
    val totalPage: Int
)
