package com.zalvivio.core.utils

import java.io.File

/** Book directory housekeeping. */
class FileUtils private constructor() {

    /** Creates the book directory of [appName] if it is missing. */
    fun createDirectories(appName: String): Boolean {
        val dir = Constant.bookDirectory(appName)
        return dir.isDirectory || dir.mkdirs()
    }

    /** Deletes the file named [fileName] from the book directory of [appName]. */
    fun deleteJunkFileFromDirectory(fileName: String, appName: String): Boolean =
        File(Constant.bookDirectory(appName), fileName).delete()

    companion object {
        private val instance = FileUtils()

        @JvmStatic
        fun getInstance(): FileUtils = instance
    }
}

/** Largest picture a user may upload, in bytes. */
const val MAX_UPLOAD_FILE_SIZE = 5L * 1024 * 1024

/** True when this file is no larger than [MAX_UPLOAD_FILE_SIZE]. */
fun File.fileSizeAllowed(): Boolean = length() <= MAX_UPLOAD_FILE_SIZE
