/*
 * Holds one shared MocoHelpers and static checks that read state through MocoApp.appContext, so
 * they work only after MocoApp.onCreate.
 */
package com.zalvivio.core.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.zalvivio.core.app.MocoApp

class MocoHelpers private constructor() {

    /**
     * True only when the permission is already granted; it never asks the user for it.
     */
    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(MocoApp.appContext, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        private val instance = MocoHelpers()

        @JvmStatic
        fun getInstance(): MocoHelpers = instance

        /** True in a debuggable build: network logging and Chucker are on only then. */
        @JvmStatic
        fun isDebug(): Boolean =
            MocoApp.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
