package com.zalvivio.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import mam.reader.ebookmataram.R

fun Context.toast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun toast(context: Context, message: String?) = context.toast(message)

fun log(tag: String, message: String) {
    Log.d(tag, message)
}

fun snackBar(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

/** The context form: the snackbar is shown on [view] of [context]'s window. */
@Suppress("UNUSED_PARAMETER")
fun snackBar(context: Context, view: View, message: String) = snackBar(view, message)

/** Shows [menu] anchored at [view] and hands the tapped item to [onItemClick]. */
fun setPopupMenu(context: Context, view: View, menu: Int, onItemClick: (MenuItem) -> Unit) {
    PopupMenu(context, view).apply {
        menuInflater.inflate(menu, this.menu)
        setOnMenuItemClickListener {
            onItemClick(it)
            true
        }
        show()
    }
}

/** The password visibility toggle of a TextInputLayout, or null if it has none. */
fun TextInputLayout.findTogglePasswordButton(): View? =
    findViewById(com.google.android.material.R.id.text_input_end_icon)

/** [value] density-independent pixels in pixels. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

/** Keeps the soft keyboard hidden when the screen opens. */
fun hiddenKeyboardInFirst(window: Window) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

/** Fades [target] in or out (it toggles between visible and gone) inside this view group. */
fun View.transitionFade(target: View) {
    TransitionManager.beginDelayedTransition(this as ViewGroup, Fade())
    target.visibility = if (target.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * Rates [password] 0 to 4 (length of 8 or more, lower and upper case, digit, symbol: one point
 * each when the length is met) and shows the rating in [textView] and [progressBar].
 */
fun updatePasswordStrengthView(password: String, textView: TextView, progressBar: ProgressBar) {
    var score = 0
    if (password.length >= 8) {
        score++
        if (password.any { it.isLowerCase() } && password.any { it.isUpperCase() }) score++
        if (password.any { it.isDigit() }) score++
        if (password.any { !it.isLetterOrDigit() }) score++
    }
    val (label, color) = when {
        password.isEmpty() -> Pair("", Color.TRANSPARENT)
        score <= 1 -> Pair(textView.context.getString(R.string.core_password_weak), Color.RED)
        score <= 3 -> Pair(textView.context.getString(R.string.core_password_medium), Color.rgb(255, 152, 0))
        else -> Pair(textView.context.getString(R.string.core_password_strong), Color.rgb(76, 175, 80))
    }
    progressBar.max = 4
    progressBar.progress = if (password.isEmpty()) 0 else maxOf(score, 1)
    textView.text = label
    textView.setTextColor(color)
}

/** Sizes a book cover to a third of the screen width less [marginSize] dp, at a 2:3 ratio. */
fun getBookSize(activity: Activity, imageView: ImageView, marginSize: Int) {
    val width = activity.resources.displayMetrics.widthPixels / 3 - dp(marginSize)
    imageView.layoutParams = imageView.layoutParams.apply {
        this.width = width
        this.height = width * 3 / 2
    }
}
