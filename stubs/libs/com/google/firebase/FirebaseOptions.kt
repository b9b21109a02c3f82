// Stand-in for Firebase's FirebaseOptions (firebase-common; see FirebaseApp.kt): the project
// settings that the google-services resources give; fromResource is null when the app has no
// google_app_id string resource.
package com.google.firebase

import android.content.Context

class FirebaseOptions private constructor(val applicationId: String) {

    companion object {
        @JvmStatic
        fun fromResource(context: Context): FirebaseOptions? {
            val id = context.resources.getIdentifier("google_app_id", "string", context.packageName)
            if (id == 0) return null
            return FirebaseOptions(context.getString(id))
        }
    }
}
