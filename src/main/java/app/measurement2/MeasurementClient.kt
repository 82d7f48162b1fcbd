package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest

private fun <R> a(continuation: Continuation<R>) = continuation.asOutcomeReceiver<R, Exception>()

/**
 * Wraps a MeasurementManager and turns its executor-plus-callback calls into suspend functions.
 */
abstract class MeasurementClient(mMeasurementManager: MeasurementManager) {

    val measurementManager: MeasurementManager = mMeasurementManager

    open suspend fun registerSource(source: AppSource) {
        coroutineScope<Unit> {
            val manager = measurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    open suspend fun registerWebSource(sourceRegistrationRequest: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    /**
     * This method is the alias of [MeasurementManager#getMeasurementApiStatus].
     */
    open suspend fun getApiStatus(): Int {
        // The executor runs each callback directly on whatever thread delivers it, so no extra
        // thread or handler is involved.
        return suspendCancellableCoroutine<Int> { continuation ->
            measurementManager.getMeasurementApiStatus(
                { it.run() },
                a(continuation)
            )
        }
    }

    /**
     * This method is the alias of [MeasurementManager#registerSource].
     *
     * @param  attributionSource source URI to register.
     * @param  inputEvent input event that led to the registration.
     */
    open suspend fun registerSourceWithEvent(
        attributionSource: Uri,
        inputEvent: InputEvent
    ) {
        // No cancellation handler is installed, so cancelling the coroutine only stops waiting;
        // the registration call has already been made.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                { it.run() },
                a(continuation)
            )
        }
    }

    /**
     * This method is the alias of [MeasurementManager#registerTrigger].
     *
     * @param trigger Trigger URI from a trigger event.
     */
    open suspend fun registerTrigger(trigger: Uri) {
        // Uses the same direct executor as getApiStatus; the result value is discarded, and the
        // call only waits for completion.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(
                trigger,
                { it.run() },
                a(continuation)
            )
        }
    }

    open suspend fun registerWebTrigger(
        webTrigger: WebTriggerRegistrationRequest
    ) {
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    open suspend fun registerDeletion(
        deletionRequest: DeletionRequest
    ) {
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }
}
