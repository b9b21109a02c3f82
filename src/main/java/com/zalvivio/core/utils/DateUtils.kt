package com.zalvivio.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The date patterns parseDate takes by number: 1 the server's ISO time in UTC, 13 a plain
 * "date time", 4 a short day-month-year and 9 a long one.
 */
private val DATE_PATTERNS = mapOf(
    1 to "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    4 to "dd MMM yyyy",
    9 to "dd MMMM yyyy",
    13 to "yyyy-MM-dd HH:mm:ss",
)

private val INDONESIAN = Locale("in", "ID")

/**
 * This date, read with pattern number [from], written with pattern number [to]. With [isUtc] false
 * an input in pattern 1 (which is UTC) is shown in the device's time zone; with true it stays UTC.
 * Text that does not parse is returned unchanged.
 */
fun String?.parseDate(from: Int, to: Int, isUtc: Boolean): String {
    if (this == null) return ""
    val input = SimpleDateFormat(DATE_PATTERNS.getValue(from), Locale.US)
    if (from == 1) input.timeZone = TimeZone.getTimeZone("UTC")
    val date = try { input.parse(this) } catch (e: Exception) { null } ?: return this
    val output = SimpleDateFormat(DATE_PATTERNS.getValue(to), INDONESIAN)
    if (isUtc) output.timeZone = TimeZone.getTimeZone("UTC")
    return output.format(date)
}

@JvmName("parseDateOf")
fun parseDate(date: String?, from: Int, to: Int, isUtc: Boolean): String = date.parseDate(from, to, isUtc)

/** [this] seconds as "m:ss", or "h:mm:ss" from one hour up. */
fun Int.secondsToTime(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%d:%02d", minutes, seconds)
}

@JvmName("secondsToTimeOf")
fun secondsToTime(seconds: Int): String = seconds.secondsToTime()

/** How long ago a server time (pattern 1, UTC) was, e.g. "5 menit yang lalu"; older than a week as a date. */
fun String.convertTimeAgoNotification(): String = timeAgo(this, "yang lalu")

/** The shorter form used under comments, e.g. "5 menit". */
fun String.convertTimeAgoCommentVideoAudio(): String = timeAgo(this, "")

private fun timeAgo(time: String, suffix: String): String {
    val input = SimpleDateFormat(DATE_PATTERNS.getValue(1), Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val date = try { input.parse(time) } catch (e: Exception) { null } ?: return time
    val diff = Date().time - date.time
    val text = when {
        diff < TimeUnit.MINUTES.toMillis(1) -> return "Baru saja"
        diff < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(diff)} menit"
        diff < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(diff)} jam"
        diff < TimeUnit.DAYS.toMillis(7) -> "${TimeUnit.MILLISECONDS.toDays(diff)} hari"
        else -> return SimpleDateFormat(DATE_PATTERNS.getValue(4), INDONESIAN).format(date)
    }
    return if (suffix.isEmpty()) text else "$text $suffix"
}
