package com.zalvivio.ilibrarycore.utils

import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.Constant
import java.io.File

/**
 * Where downloaded books are kept: in the app's book directory, named "<email>_<fileName>" so that
 * each signed-in user has their own copies.
 */
class ContentAccess private constructor() {

    fun bookFile(fileName: String, appName: String): File =
        File(
            Constant.bookDirectory(appName),
            "${PreferenceManager.getInstance().getString("email", "")}_$fileName"
        )

    fun isAlreadyDownloaded(fileName: String, appName: String): Boolean =
        bookFile(fileName, appName).exists()

    companion object {
        private val instance = ContentAccess()

        @JvmStatic
        fun getInstance(): ContentAccess = instance
    }
}
