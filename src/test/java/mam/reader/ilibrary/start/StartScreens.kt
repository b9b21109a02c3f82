package mam.reader.ilibrary.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts a user sees under [view]: every shown TextView (buttons too), top to bottom. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.shownTexts(): List<String> = shownTexts(window.decorView)

/** Lets the main looper's clock run on by [ms] (delayed posts such as the feed's 500 ms start). */
fun advance(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Plays the activity [from] started for a result ([started]) and hands its result back to
 * [from], as the system would.
 */
fun <T : Activity> playForResult(from: Activity, started: Intent, cls: Class<T>, act: (T) -> Unit = {}) {
    shadowOf(from).nextStartedActivity // the same start, also listed among the plain ones
    val controller = Robolectric.buildActivity(cls, started).setup()
    act(controller.get())
    val done = shadowOf(controller.get())
    shadowOf(from).receiveResult(started, done.resultCode, done.resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}
