/*
 * firebase-messaging's WakeLockHolder.completeWakefulIntent (package-private there) and the task holder whose
 * completion app/lambda2/MultiTypeDispatcher.kt (ids 14, 15) completes; the wake-lock release is reached by
 * reflection.
 */
package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

object WakefulIntentHelper {
    @JvmStatic
    fun complete(intent: Intent) {
        val method = Class.forName("com.google.firebase.messaging.WakeLockHolder")
            .getDeclaredMethod("completeWakefulIntent", Intent::class.java)
        method.isAccessible = true
        method.invoke(null, intent)
    }
}

class ResultHolder(@JvmField val completion: TaskCompletionSource<Any?> = TaskCompletionSource())
