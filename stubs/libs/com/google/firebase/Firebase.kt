// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx), part of the
// push service that cannot run on this machine (see FirebaseApp.kt).
package com.google.firebase

import android.content.Context

object Firebase

fun Firebase.initialize(context: Context, options: FirebaseOptions, name: String): FirebaseApp =
    FirebaseApp.initializeApp(context, options, name)
