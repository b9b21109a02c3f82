// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth; see GoogleSignIn.kt): starts
// the sign-in (its intent opens the stand-in account picker, SignInHubActivity) and signs out.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(
    private val context: Context,
    private val options: GoogleSignInOptions
) {

    val signInIntent: Intent
        get() = Intent(context, SignInHubActivity::class.java)
            .putExtra(SignInHubActivity.EXTRA_OPTIONS, options)

    fun signOut(): Task<Void> {
        GoogleSignIn.signOut(context)
        return Tasks.forResult(null)
    }
}
