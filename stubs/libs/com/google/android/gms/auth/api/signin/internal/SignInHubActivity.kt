// Stand-in for Google Sign-In's account picker activity (play-services-auth; see
// signin/GoogleSignIn.kt): it shows nothing and finishes at once, returning RESULT_OK with the device
// account signed in as the options ask, or, with no device account, RESULT_CANCELED with status
// 12501 (sign-in cancelled), as when the user backs out. To run, the app's manifest declares it.
package com.google.android.gms.auth.api.signin.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class SignInHubActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val options = intent.getSerializableExtra(EXTRA_OPTIONS) as? GoogleSignInOptions
            ?: GoogleSignInOptions.DEFAULT_SIGN_IN
        val account = GoogleSignIn.signIn(this, options)
        if (account != null) {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCOUNT, account).putExtra(EXTRA_STATUS, 0))
        } else {
            setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_STATUS, SIGN_IN_CANCELLED))
        }
        finish()
    }

    companion object {
        const val EXTRA_OPTIONS = "googleSignInOptions"
        const val EXTRA_ACCOUNT = "googleSignInAccount"
        const val EXTRA_STATUS = "googleSignInStatus"
        private const val SIGN_IN_CANCELLED = 12501
    }
}
