// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth; see GoogleSignIn.kt): what a
// sign-in asks for, which decides the fields of the returned account.
package com.google.android.gms.auth.api.signin

import java.io.Serializable

class GoogleSignInOptions private constructor(
    internal val serverClientId: String?,
    internal val idTokenClientId: String?,
    internal val requestEmail: Boolean,
    internal val requestProfile: Boolean
) : Serializable {

    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        private var idTokenClientId = options.idTokenClientId
        private var requestEmail = options.requestEmail
        private var requestProfile = options.requestProfile

        fun requestServerAuthCode(serverClientId: String) = apply { this.serverClientId = serverClientId }

        fun requestIdToken(serverClientId: String) = apply { idTokenClientId = serverClientId }

        fun requestEmail() = apply { requestEmail = true }

        fun requestProfile() = apply { requestProfile = true }

        fun build() = GoogleSignInOptions(serverClientId, idTokenClientId, requestEmail, requestProfile)
    }

    companion object {
        /** The user's id and basic profile. */
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, null, false, true)
    }
}
