package com.zalvivio.core.interfaces

/** Told when a player enters or leaves fullscreen. */
interface ToggledFullscreen {
    fun toggledFullscreen(isFullscreen: Boolean)
}
