/*
 * Glide helpers that load remote pictures into ImageViews: plain, with a progress view, or as
 * circular avatars with or without caching. Each also has a Java-callable twin. Avatar loads use
 * one InitialDrawable as both placeholder and error image, so a missing or failing URL shows the
 * name's initial. Each call builds a new request from the view or context it is given.
 * InitialDrawable draws its circle and centred letter from the bounds Glide gives it.
 */
package com.zalvivio.core.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads this URL into [imageView], with [placeholder] (0 for none) while loading and on error. */
fun String?.loadImage(imageView: ImageView, placeholder: Int) {
    Glide.with(imageView).load(this).placeholder(placeholder).error(placeholder).into(imageView)
}

@JvmName("loadImageFrom")
fun loadImage(url: String?, imageView: ImageView, placeholder: Int) = url.loadImage(imageView, placeholder)

/** Like [loadImage], and [progress] stays visible until the image is loaded or has failed. */
fun Context.loadImage(url: String?, imageView: ImageView, placeholder: Int, progress: View) {
    // Shown before the request starts, and each listener callback below hides it again.
    progress.visibility = View.VISIBLE
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progress.visibility = View.GONE
                // Returning false leaves the target to Glide, so the error placeholder is still
                // set on the view.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progress.visibility = View.GONE
                // False again, so Glide puts the drawable into the view itself, and the listener
                // only hides the progress view.
                return false
            }
        })
        .into(imageView)
}

/** Loads this avatar URL as a circle; while loading or without a URL the initial of [name] shows. */
fun String?.loadAvatar(imageView: ImageView, name: String?) {
    val initial = InitialDrawable(name)
    // With a null URL Glide uses the error drawable when no fallback is set, so the initial shows
    // here too.
    Glide.with(imageView).load(this).circleCrop().placeholder(initial).error(initial).into(imageView)
}

@JvmName("loadAvatarFrom")
fun loadAvatar(url: String?, imageView: ImageView, name: String?) = url.loadAvatar(imageView, name)

/** Like [loadAvatar] but bypasses Glide's caches, for an avatar that has just changed. */
fun String?.loadAvatarNoCache(imageView: ImageView, name: String?) {
    val initial = InitialDrawable(name)
    // Skipping both caches makes every call fetch the URL again, so a changed picture at the same
    // URL is not served from an old cached copy.
    Glide.with(imageView).load(this).circleCrop()
        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(initial).error(initial).into(imageView)
}

@JvmName("loadAvatarNoCacheFrom")
fun loadAvatarNoCache(url: String?, imageView: ImageView, name: String?) = url.loadAvatarNoCache(imageView, name)

/** A grey circle with the first letter of [name] in white. */
private class InitialDrawable(name: String?) : Drawable() {
    // A null or blank name gives an empty string, so only the grey circle is drawn.
    // Char.uppercase() returns a String, which can be longer than one character.
    private val letter = name?.trim()?.firstOrNull()?.uppercase() ?: ""
    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The circle fits the shorter side. For example, bounds of 100×80 give a radius of 40,
        // centred at (50, 40).
        val radius = minOf(b.width(), b.height()) / 2f
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circle)
        // The text size follows the radius, so the letter scales with the drawable's bounds.
        text.textSize = radius
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyph is centred vertically.
        canvas.drawText(letter, b.exactCenterX(), b.exactCenterY() - (text.descent() + text.ascent()) / 2, text)
    }

    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
        text.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the circle takes the filter, so the letter stays white.
        circle.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
