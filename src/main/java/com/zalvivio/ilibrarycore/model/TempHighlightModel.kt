package com.zalvivio.ilibrarycore.model

/**
 * Every field is private, so once built a highlight is only readable through reflection, equals,
 * copy or toString.
 */
data class TempHighlightModel(
    private val book_id: String,
    private val user_id: String,
    private val type: String,
    private val color: String,
    private val page: Int,
    private val index : Int,
    private val text : String,
    private val user_note : String,
    private val hold_x : Int,
    private val hold_y : Int,
    private val width : Int,
    private val height : Int,
    private val epub_page_id : String,
    private val epub_rangy : String,
    private val epub_uuid : String,
    private val epub_book_id : String
)
