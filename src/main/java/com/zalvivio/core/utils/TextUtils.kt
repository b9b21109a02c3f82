package com.zalvivio.core.utils

import android.text.Html
import android.text.Spanned

/** This HTML as styled text. */
fun String.getHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

@JvmName("getHtmlOf")
fun getHtml(html: String): Spanned = html.getHtml()

/** Each word of [text] with its first letter in capitals and the rest in lower case. */
fun getCapsSentences(text: String): String =
    text.trim().split(Regex("\\s+")).joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.uppercase() }
    }
