package com.zalvivio.core.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File

/** Turns a content or file Uri into a File the app can read. */
object FileUtilsPath {

    /** A file URI gives its own file; any other URI is copied into the cache under its display name. */
    @JvmStatic
    fun from(context: Context?, uri: Uri?): File {
        val ctx = context!!
        if (uri!!.scheme == "file") return File(uri.path!!)
        val file = File(ctx.cacheDir, displayName(ctx, uri).substringAfterLast('/'))
        ctx.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    private fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "upload_${System.currentTimeMillis()}"
    }
}
