/*
 * Signs the user out of one auth provider and its sign-in client, chosen by kind: 0 takes the
 * Firebase path, any other value the Huawei path. Auth and client are lazy, so both are built on
 * the first sign-out; the callback runs only when the client's sign-out task completes.
 */
package app.auth2

import android.content.Context
import posts.video.LazyValueFactory as LazyInitializer
import callbacks.ObjectFactory as BoundLazyInitializer
import com.google.firebase.auth.FirebaseAuth
import com.huawei.agconnect.auth.AGConnectAuth
import com.huawei.agconnect.crash.AGConnectCrash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.auth.api.signin.GoogleSignInClient as a
import java.util.Collections

class SignOutHelper {
    constructor(context: Context, kind: Int) {
        // Kind 1 picks factories 12 and 15, any other kind 11 and 14; the client factory also
        // receives this helper.
        when (kind) {
            1 -> {
                this.context = context
                auth = lazy(LazyInitializer(12))
                signInClient = lazy(BoundLazyInitializer(this, 15))
            }
            else -> {
                this.context = context
                auth = lazy(LazyInitializer(11))
                signInClient = lazy(BoundLazyInitializer(this, 14))
            }
        }
        this.kind = kind
    }

    fun signOut(callback: (Any?) -> Unit) {
        when (kind) {
            0 -> {
                signOutFirebase(callback)
            }
            else -> {
                signOutHuawei(callback)
            }
        }
    }

    private fun signOutFirebase(callback: (Any?) -> Unit) {
        try {
            // A wrong provider type makes this cast throw, which lands in the catch below, so the
            // callback is never invoked on failure.
            val firebaseAuth = auth.value as FirebaseAuth
            firebaseAuth.signOut()
            (signInClient.value as a).signOut()
                .addOnCompleteListener(CompletionListener(0, callback))

        } catch (e: Exception) {
            // If Crashlytics itself throws, its error is printed and the original exception goes
            // to the Huawei crash service.
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                val customKeys = Collections.EMPTY_MAP
                crashlytics.recordException(e)
            } catch (e1: Exception) {
                e1.printStackTrace()
                try {
                    AGConnectCrash.getInstance().recordException(e)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    private fun signOutHuawei(callback: (Any?) -> Unit) {
        try {
            val huaweiAuth = auth.value as AGConnectAuth
            huaweiAuth.signOut()
            (signInClient.value as a).signOut()
                .addOnCompleteListener(CompletionListener(1, callback))

        } catch (ex: Exception) {
            AGConnectCrash.getInstance().recordException(ex)
        }
    }


    val kind: Int
    // UserSessionManager reads the kind as its session type.
    val type: Int get() = kind
    val context: Context
    val auth: Lazy<Any?>
    val signInClient: Lazy<Any?>
}
