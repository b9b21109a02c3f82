package com.zalvivio.ilibrarycore.model.local

/** A row of the local store: where playback of a video or audio stopped. */
data class MediaTable(
    val id: String,
    val mediaCurrentProgressPlay: Long,
    val mediaType: Int,
    val mediaDuration: Long
)
