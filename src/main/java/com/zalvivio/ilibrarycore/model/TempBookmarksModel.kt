package com.zalvivio.ilibrarycore.model

/**
 * All fields are private with no accessors, so values can only be read back through reflection,
 * equals or toString.
 */
data class TempBookmarksModel(
    private val book_id: String,
    private val user_id: String,
    private val page: Int,
    private val bookmark_label: String,
    private val title: String,
    private val description: String
)
