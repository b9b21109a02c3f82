// Stand-in for Google Sign-In's GoogleSignInResult (play-services-auth; see GoogleSignIn.kt): the
// outcome read from the sign-in activity's result: the account, or a failure status.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Status

class GoogleSignInResult(val signInAccount: GoogleSignInAccount?, val status: Status) {
    val isSuccess: Boolean
        get() = status.isSuccess
}
