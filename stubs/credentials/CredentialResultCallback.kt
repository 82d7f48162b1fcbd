/*
 * Stand-in for play-services-fido's register callback (com.google.android.gms.fido.fido2.zzf, package-private
 * in the served play-services-fido 20.1.0), as the FIDO2 registration call of app/cache/CompositeHandler.kt
 * (kind 7) hands it to the FIDO service: the service answers with a status and the pending intent of the
 * registration screen, which complete the task, or fail it with the status as an ApiException. A success
 * listener may also hand it a result directly (invoke).
 */
package credentials

import android.app.PendingIntent
import android.os.Binder
import android.os.IBinder
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.internal.fido.zzr
import com.google.android.gms.tasks.TaskCompletionSource

class CredentialResultCallback(private val source: TaskCompletionSource<*>) : zzr {
    private val binder = Binder()

    override fun zzb(status: Status, pendingIntent: PendingIntent?) {
        @Suppress("UNCHECKED_CAST")
        TaskUtil.setResultOrApiException(status, pendingIntent, source as TaskCompletionSource<PendingIntent?>)
    }

    /** A success listener's result handed straight to the task (app/lambda2/MultiTypeDispatcher ids 9-12). */
    operator fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (source as TaskCompletionSource<Any?>).trySetResult(result)
    }

    override fun asBinder(): IBinder = binder
}
