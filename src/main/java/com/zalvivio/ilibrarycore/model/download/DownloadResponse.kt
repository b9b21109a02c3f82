package com.zalvivio.ilibrarycore.model.download

/**
 * A download event sent on the event bus by DownloadServicesBook: type 1 carries an
 * OnProgressDownload, type 2 a status String ("STARTED", "COMPLETED" or "FAILED").
 */
data class DownloadResponse(val type: Int, val output: Any?)
