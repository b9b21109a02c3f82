package com.zalvivio.ilibrarycore.model.download

/** Progress of a running download: bytes so far, total bytes (-1 when unknown) and percent. */
data class OnProgressDownload(val downloaded: Long, val total: Long, val percent: Int)
