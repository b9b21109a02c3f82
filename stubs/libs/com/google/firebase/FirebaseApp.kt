// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), part of the push
// service that cannot run on this machine. Apps live in this process by name: initializeApp adds one
// (IllegalStateException when the name is taken), getInstance(name) finds one (IllegalStateException
// when absent). The default app exists from the start, as if Firebase's init provider had made it.
// Each app holds its components; the one there is here is FirebaseMessaging (local tokens). Nothing
// talks to Firebase's servers, so the options are not kept.
package com.google.firebase

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseApp private constructor(val name: String) {

    private val components = mutableMapOf<Class<*>, Any>()

    @Synchronized
    fun <T : Any> get(component: Class<T>): T = component.cast(
        components.getOrPut(component) {
            require(component == FirebaseMessaging::class.java) { "No component $component in $name" }
            FirebaseMessaging()
        }
    )!!

    companion object {
        private const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val apps = mutableMapOf(DEFAULT_APP_NAME to FirebaseApp(DEFAULT_APP_NAME))

        @JvmStatic
        fun getInstance(): FirebaseApp = getInstance(DEFAULT_APP_NAME)

        @JvmStatic
        fun getInstance(name: String): FirebaseApp = synchronized(apps) {
            apps[name] ?: throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
        }

        @JvmStatic
        fun initializeApp(context: Context, options: FirebaseOptions, name: String): FirebaseApp =
            synchronized(apps) {
                check(name !in apps) { "FirebaseApp name $name already exists!" }
                FirebaseApp(name).also { apps[name] = it }
            }
    }
}
