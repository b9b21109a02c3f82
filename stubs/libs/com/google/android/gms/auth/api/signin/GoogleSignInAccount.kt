// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth; see GoogleSignIn.kt for how
// the stand-in fills it): the signed-in Google account.
package com.google.android.gms.auth.api.signin

import java.io.Serializable

class GoogleSignInAccount(
    val id: String?,
    val email: String?,
    val displayName: String?,
    val idToken: String?,
    val serverAuthCode: String?
) : Serializable {
    override fun toString() = "GoogleSignInAccount(id=$id, email=$email, displayName=$displayName)"
}
