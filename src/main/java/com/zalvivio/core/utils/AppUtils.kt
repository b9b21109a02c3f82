package com.zalvivio.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/** The app's label, which also names its book directory. */
fun getApplicationName(context: Context): String =
    context.applicationInfo.loadLabel(context.packageManager).toString()

/** Asks the runtime to collect garbage after a heavy screen or dialog is gone. */
fun reclaimMemory() {
    Runtime.getRuntime().gc()
}

/** Opens the system share sheet for [text], with [subject] as its subject and chooser title. */
fun Activity.shareLinkOrText(text: String, subject: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, subject))
}

@JvmName("shareLinkOrTextFrom")
fun shareLinkOrText(activity: Activity, text: String, subject: String) = activity.shareLinkOrText(text, subject)
