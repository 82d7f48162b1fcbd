/*
 * Stand-in for FirebaseMessaging's private firebaseApp field under the name the app's R8 build gave it (a_3), as
 * the auto-init branch of app/app/util/NetworkStateHolder reads it: the FirebaseApp the instance holds, with
 * FirebaseApp's private checkNotDeleted reached by reflection.
 */
package com.google.firebase.messaging

import android.content.Context
import com.google.firebase.FirebaseApp

class MessagingApp(private val app: FirebaseApp) {
    val applicationContext: Context get() = app.applicationContext
    fun isDataCollectionDefaultEnabled(): Boolean = app.isDataCollectionDefaultEnabled
    fun checkNotDeleted() {
        FirebaseApp::class.java.getDeclaredMethod("checkNotDeleted").also { it.isAccessible = true }.invoke(app)
    }
}

val FirebaseMessaging.a_3: MessagingApp
    get() = MessagingApp(
        FirebaseMessaging::class.java.getDeclaredField("firebaseApp").also { it.isAccessible = true }.get(this) as FirebaseApp
    )
