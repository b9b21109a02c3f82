package com.zalvivio.core.utils

import com.zalvivio.core.app.MocoApp

import java.io.File

object Constant {
    /** Where downloaded books of the app named [appName] are kept. */
    @JvmStatic
    fun bookDirectory(appName: String): File = File(MocoApp.appContext.filesDir, "$appName/books")
}
