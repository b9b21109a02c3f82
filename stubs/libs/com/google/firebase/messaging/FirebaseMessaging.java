// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), a push service that
// cannot run on this machine: one per FirebaseApp (FirebaseApp.get). getToken() completes with this
// instance's registration token, generated locally (a random UUID) on first use and kept until
// deleteToken(); the next getToken() then generates a new one. Java, so that Kotlin callers may
// write either getToken() or token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {

    private String token;

    /** Made by FirebaseApp.get; callers use getInstance() or FirebaseApp.get. */
    public FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
