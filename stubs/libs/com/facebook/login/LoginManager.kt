// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login), a sign-in
// service that cannot run on this machine. There is no Facebook app or account here, so a login
// ends as the user backing out would: the login's result (RESULT_CANCELED) reaches the
// CallbackManager on the main thread, which calls the registered callback's onCancel(). A result
// other than RESULT_CANCELED (none arrives here) would be reported to onError.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as? CallbackManagerImpl)?.registerCallback(LOGIN_REQUEST_CODE) { resultCode, _: Intent? ->
            if (resultCode == Activity.RESULT_CANCELED) {
                callback?.onCancel()
            } else {
                callback?.onError(FacebookException("Facebook login is not available on this machine"))
            }
        }
    }

    /** Asks for permissions of the user's account; with no account here, the login is cancelled. */
    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager, permissions: Collection<String>) {
        Handler(Looper.getMainLooper()).post {
            callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null)
        }
    }

    /** No login ever succeeds here, so there is no session to end. */
    fun logOut() {
    }

    companion object {
        /** The Facebook SDK's request code for login (0xface). */
        private const val LOGIN_REQUEST_CODE = 0xface

        private val loginManager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = loginManager
    }
}
