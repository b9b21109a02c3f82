package com.zalvivio.ilibrarycore.model.download

/** Sent on the event bus when the screen that started a download leaves while it runs. */
data class DownloadStatus(val isBackground: Boolean)
