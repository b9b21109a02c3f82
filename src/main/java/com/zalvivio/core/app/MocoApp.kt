package com.zalvivio.core.app

import android.app.Application
import android.content.Context

/**
 * Application base of the app. It keeps the application context for code that has none of its own
 * (preferences, interceptors, file helpers). Callers read it as `MocoApp.appContext` or
 * `MocoApp.getAppContext()`.
 */
open class MocoApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        @get:JvmName("appContextProperty")
        lateinit var appContext: Context
            private set

        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
