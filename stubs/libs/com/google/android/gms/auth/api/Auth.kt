// Stand-in for Google Sign-In's Auth entry point (play-services-auth; see signin/GoogleSignIn.kt).
package com.google.android.gms.auth.api

import com.google.android.gms.auth.api.signin.GoogleSignInApi

object Auth {
    @JvmField
    val GoogleSignInApi = GoogleSignInApi()
}
