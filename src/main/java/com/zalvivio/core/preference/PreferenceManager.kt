/*
 * Wraps the app's single private SharedPreferences file in typed getters and setters. Each call
 * gets the file again from MocoApp.appContext through getBasePreference, so no instance caches it,
 * and MocoApp.onCreate must have run first or the lateinit context throws. Writes use apply(), so
 * the new value is visible in memory at once and is written to disk later without blocking the
 * caller.
 */
package com.zalvivio.core.preference

import android.content.Context
import android.content.SharedPreferences

import com.zalvivio.core.app.MocoApp

/**
 * The app's one SharedPreferences file (session tokens, user id, settings). Callers use both
 * `PreferenceManager.instance` and `PreferenceManager.getInstance()`, and both
 * `PreferenceManager.basePreference` and `PreferenceManager.getBasePreference()`.
 */
class PreferenceManager private constructor() {

    /**
     * A stored null comes back as defValue, so callers never get null.
     */
    fun getString(key: String, defValue: String): String = getBasePreference().getString(key, defValue) ?: defValue

    fun putString(key: String, value: String?) = getBasePreference().edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = getBasePreference().getInt(key, defValue)

    fun putInt(key: String, value: Int) = getBasePreference().edit().putInt(key, value).apply()

    fun getBool(key: String, defValue: Boolean): Boolean = getBasePreference().getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = getBasePreference().edit().putBoolean(key, value).apply()

    companion object {
        private const val PREF_NAME = "moco_preference"

        @JvmField
        val instance = PreferenceManager()

        @JvmStatic
        fun getInstance(): PreferenceManager = instance

        @get:JvmName("basePreferenceProperty")
        val basePreference: SharedPreferences
            get() = getBasePreference()

        @JvmStatic
        fun getBasePreference(): SharedPreferences =
            MocoApp.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
}
