// Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core), a sign-in
// service that cannot run on this machine: routes an activity result to the callback registered for
// its request code (LoginManager registers the login's).
package com.facebook

import android.content.Intent

interface CallbackManager {

    /** true when a registered callback took the result. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {

    private val callbacks = mutableMapOf<Int, (Int, Intent?) -> Unit>()

    fun registerCallback(requestCode: Int, callback: (resultCode: Int, data: Intent?) -> Unit) {
        callbacks[requestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }
}
