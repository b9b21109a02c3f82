/*
 * The scale detector picks the image under the pinch focus when scaling begins and holds it in
 * zoomed; onDispatchTouchEvent reads zoomed to decide whether to consume, and clears it on the
 * last up or a cancel, so one image is scaled per gesture.
 */
package com.zalvivio.ilibrarycore.utils

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Pinch-to-zoom for the images of an activity: the activity hands every touch event to
 * onDispatchTouchEvent; a two-finger pinch over an ImageView scales that image, and lifting the
 * fingers puts it back. While a pinch runs the events are consumed.
 */
class ImageZoomHelper(private val activity: Activity) {
    /**
     * Set only while a pinch over an image runs; null lets events pass through.
     */
    private var zoomed: ImageView? = null

    private val detector = ScaleGestureDetector(activity,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                zoomed = findImageAt(
                    activity.window.decorView, detector.focusX.toInt(), detector.focusY.toInt()
                )
                // False when no image lies under the focus, so the detector skips scaling for the
                // rest of this gesture.
                return zoomed != null
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                zoomed?.let {
                    // Factors multiply onto the current scale: 2 × 1.5 gives 3, while 3 × 2 gives
                    // 6 and is clamped to 4; pinching in never goes below the original size.
                    val scale = (it.scaleX * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
                    it.scaleX = scale
                    it.scaleY = scale
                }
                return true
            }
        })

    fun onDispatchTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        // Read before the reset below, so the up event that ends a pinch is still consumed.
        val zooming = zoomed != null
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            zoomed?.let {
                it.scaleX = 1f
                it.scaleY = 1f
            }
            zoomed = null
        }
        return zooming
    }

    private fun findImageAt(view: View, x: Int, y: Int): ImageView? {
        val rect = Rect()
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null
        }
        if (view is ViewGroup) {
            // Children are walked from last to first, the ones drawn on top, so the topmost image
            // under the point wins.
            for (i in view.childCount - 1 downTo 0) {
                findImageAt(view.getChildAt(i), x, y)?.let { return it }
            }
        }
        return view as? ImageView
    }

    companion object {
        private const val MAX_SCALE = 4f
    }
}
