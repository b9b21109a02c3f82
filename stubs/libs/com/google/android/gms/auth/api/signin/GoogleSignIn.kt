// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that
// cannot run on this machine. The "device" has at most one Google account, set by
// setDeviceAccount(context, email) (tests do this; none is set at first). Signing in (launching
// GoogleSignInClient.signInIntent) lets SignInHubActivity stand for the account picker: with a device
// account it returns RESULT_OK and that account, which becomes the last signed-in account until
// signOut(); with none it returns RESULT_CANCELED, as when the user backs out of the real picker.
// The account carries only what the options asked for:
//   id             always: a UUID derived from the email
//   email          with requestEmail(): the email
//   displayName    with requestProfile() (and DEFAULT_SIGN_IN): the email's part before '@'
//   idToken        with requestIdToken(clientId): "idtoken-" + email
//   serverAuthCode with requestServerAuthCode(clientId): "code-" + email
// The server auth code convention lets the stand-in server's OAuth token URL map a code back to its
// email. Both the device account and the signed-in account live in the app's SharedPreferences file
// "google_signin_standin", so Robolectric starts each test with neither.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object GoogleSignIn {

    private const val PREFS = "google_signin_standin"
    private const val DEVICE_ACCOUNT = "device_account_email"

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(context.applicationContext, options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? {
        val prefs = prefs(context)
        val id = prefs.getString("id", null) ?: return null
        return GoogleSignInAccount(
            id,
            prefs.getString("email", null),
            prefs.getString("displayName", null),
            prefs.getString("idToken", null),
            prefs.getString("serverAuthCode", null)
        )
    }

    /** Test hook: the Google account on this device (null: none, so sign-in is cancelled). */
    @JvmStatic
    fun setDeviceAccount(context: Context, email: String?) {
        prefs(context).edit().putString(DEVICE_ACCOUNT, email).apply()
    }

    /** The picker's choice: the device account, signed in with what options asked for, or null. */
    internal fun signIn(context: Context, options: GoogleSignInOptions): GoogleSignInAccount? {
        val email = prefs(context).getString(DEVICE_ACCOUNT, null) ?: return null
        val account = GoogleSignInAccount(
            UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString(),
            email.takeIf { options.requestEmail },
            email.substringBefore('@').takeIf { options.requestProfile },
            options.idTokenClientId?.let { "idtoken-$email" },
            options.serverClientId?.let { "code-$email" }
        )
        prefs(context).edit()
            .putString("id", account.id)
            .putString("email", account.email)
            .putString("displayName", account.displayName)
            .putString("idToken", account.idToken)
            .putString("serverAuthCode", account.serverAuthCode)
            .apply()
        return account
    }

    internal fun signOut(context: Context) {
        prefs(context).edit()
            .remove("id").remove("email").remove("displayName").remove("idToken").remove("serverAuthCode")
            .apply()
    }

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
