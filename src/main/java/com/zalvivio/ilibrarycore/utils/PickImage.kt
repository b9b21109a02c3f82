package com.zalvivio.ilibrarycore.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Reads the picked image out of an image picker's result. */
class PickImage(@Suppress("UNUSED_PARAMETER") activity: Activity) {

    /** The image the picker returned, or null when it returned none. */
    fun getPickImageResultUri(data: Intent?): Uri? = data?.data ?: data?.clipData?.takeIf {
        it.itemCount > 0
    }?.getItemAt(0)?.uri
}
