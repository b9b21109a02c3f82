// Stand-in for Google Sign-In's GoogleSignInApi (play-services-auth; see GoogleSignIn.kt): reads the
// result that the sign-in activity (SignInHubActivity) returned.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status

class GoogleSignInApi internal constructor() {

    /** null when the intent is no sign-in result. */
    fun getSignInResultFromIntent(data: Intent): GoogleSignInResult? {
        @Suppress("DEPRECATION")
        val account = data.getSerializableExtra(SignInHubActivity.EXTRA_ACCOUNT) as? GoogleSignInAccount
        if (account != null) return GoogleSignInResult(account, Status.RESULT_SUCCESS)
        if (!data.hasExtra(SignInHubActivity.EXTRA_STATUS)) return null
        return GoogleSignInResult(null, Status(data.getIntExtra(SignInHubActivity.EXTRA_STATUS, 0)))
    }
}
