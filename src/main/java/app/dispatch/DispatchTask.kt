/*
 * Runs one of several unrelated jobs chosen by taskType, reading its four untyped constructor
 * slots as whatever that job needs. Value 0 schedules a transport event, 1 and 2 query billing
 * products through reflection proxies, 3 writes event metadata, 4 predicts an app event from a
 * button click, 5 cancels work and schedules cleanup, and any other value flushes and releases an
 * AudioTrack. Nothing checks the slots when the task is built, so their types must match the
 * chosen branch or the casts throw ClassCastException when run executes.
 */
package app.dispatch

import android.media.AudioTrack
import android.os.Handler
import androidx.appcompat.widget.i1_2
import androidx.work.impl.WorkDatabase
import app.audio.AudioSinkListener
import app.audioconfig.AudioTrackConfig
import app.backends.DecoratingBackend
import app.billing.BillingClientWrapper
import app.billing.BillingInvocationHandler
import app.billing.BillingReflection
import app.billing.ProductDetailsClientWrapper
import app.billing.ProductType
import app.coroutine.SelectionPair
import app.crash.CrashTracker
import app.internal.AppUtils
import app.metadata.MetadataWriter
import app.ml.FeatureChecker
import app.ml.FeatureType
import app.persistence.EventStore
import app.playback.AudioEventRunnable
import app.scheduling.ResultCallback
import app.sdk.SdkContext
import app.suggestedevents.ButtonClickListener
import app.suggestedevents.PredictionHistory
import app.suggestedevents.PredictionModel
import app.transport.TransportEvent
import app.transport.TransportTarget
import app.util.EventTask
import app.work.WorkCleaner
import app.work.WorkScheduler
import app.workconfig.WorkConfiguration
import app.workmodel.WorkId
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * The slots are only cast and read inside run, so whatever is passed in must still be usable when
 * an executor or handler finally runs the task.
 */
class DispatchTask(
    val owner: Any?,
    val payload: Any?,
    val callback: Any?,
    val extra: Any?,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val transportTarget = payload as TransportTarget
                val backendName = transportTarget.backendName
                // Branch 0 needs a non-null callback, because success, an unknown backend and a
                // caught exception all report through it.
                val callback1 = callback as ResultCallback?
                val event = extra as TransportEvent
                val scheduler = owner as EventScheduler
                val logger = EventScheduler.logger
                try {
                    // An unknown backend name is not thrown; it is logged and passed to the
                    // callback as an IllegalArgumentException carrying the same message.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback1!!.onSchedule(IllegalArgumentException(message))
                    } else {
                        // Decoration happens before the store is entered, so an exception from the
                        // backend reaches the catch below and nothing is persisted.
                        val decoratedEvent = (backend as DecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        // the decorated event is persisted inside the store's critical section
                        (guard as EventStore).runCriticalSection(EventTask(scheduler, transportTarget, decoratedEvent, 1))
                        // Success is signalled with a null error, and only after the critical
                        // section has returned.
                        callback1!!.onSchedule(null)
                    }
                } catch (exception: Exception) {
                    // Any exception from lookup, decoration or storage is logged and handed to the
                    // callback instead of escaping run.
                    logger.warning("Error scheduling event " + exception.message)
                    callback1!!.onSchedule(exception)
                }
            }
            1 -> {
                val billingWrapper = owner as BillingClientWrapper
                val completion = payload as Runnable
                val productType = callback as ProductType
                val productIds = extra as ArrayList<*>
                // The whole branch is skipped while CrashTracker marks the wrapper class as
                // crashing, and any throwable inside is reported against that class rather than
                // rethrown.
                if (!CrashTracker.isObjectCrashing(BillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = billingWrapper.responseListenerClass
                        // the response listener is a proxy around the billing library's listener interface
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            BillingInvocationHandler(billingWrapper, completion, 0)
                        )
                        // The completion runnable is not run here; it only goes to the handler
                        // behind the proxy listener, with mode 0.
                        val params = billingWrapper.paramsBuilder.build(productType, productIds)
                        val clientClass = billingWrapper.billingClientClass
                        val queryMethod = billingWrapper.queryMethod
                        // The client stays null when this wrapper instance is marked crashing or
                        // its billingClient getter throws; that failure is reported against the
                        // instance, and the reflective query below is still attempted with the
                        // null client.
                        var client: Any? = null
                        if (!CrashTracker.isObjectCrashing(billingWrapper)) {
                            try {
                                client = billingWrapper.billingClient
                            } catch (throwable: Throwable) {
                                CrashTracker.handleThrowable(billingWrapper, throwable)
                            }
                        }
                        BillingReflection.invokeMethod(clientClass, client, queryMethod, params, listener)
                    } catch (throwable: Throwable) {
                        CrashTracker.handleThrowable(BillingClientWrapper::class.java, throwable)
                    }
                }
            }
            2 -> {
                val billingWrapper = owner as ProductDetailsClientWrapper
                val completion = payload as Runnable
                val productType = callback as ProductType
                val productIds = extra as ArrayList<*>
                if (!CrashTracker.isObjectCrashing(ProductDetailsClientWrapper::class.java)) {
                    try {
                        val listenerClass = billingWrapper.responseListenerClass
                        // Same flow as branch 1, except the handler receives the completion inside
                        // a one-element array with mode 1, and the query is skipped entirely when
                        // buildQueryParams returns null.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            BillingInvocationHandler(billingWrapper, arrayOf<Any?>(completion), 1)
                        )
                        val params = billingWrapper.buildQueryParams(productType, productIds)
                        if (params != null) {
                            val clientClass = billingWrapper.billingClientClass
                            val queryMethod = billingWrapper.queryMethod
                            var client: Any? = null
                            if (!CrashTracker.isObjectCrashing(billingWrapper)) {
                                try {
                                    client = billingWrapper.billingClient
                                } catch (throwable: Throwable) {
                                    CrashTracker.handleThrowable(billingWrapper, throwable)
                                }
                            }
                            BillingReflection.invokeMethod(clientClass, client, queryMethod, params, listener)
                        }
                    } catch (throwable: Throwable) {
                        CrashTracker.handleThrowable(ProductDetailsClientWrapper::class.java, throwable)
                    }
                }
            }
            3 -> {
                val params = owner as i1_2
                // The marked reference's value is read here for the null check and read again for
                // the write, so the value written is whatever it holds at that second read.
                val reference = (params.h as AtomicMarkableReference<*>).reference as String?
                val eventName = payload as String
                val writer = params.b as MetadataWriter
                if (reference != null) {
                    writer.writeString(eventName, (params.h as AtomicMarkableReference<*>).reference as String?)
                }
                // Each of the three writes is skipped when its source is null or empty, so an
                // event with no reference, no properties and no extra entries causes no writer
                // call.
                val properties = callback as Map<*, *>
                if (!properties.isEmpty()) {
                    writer.writeMap(eventName, properties, false)
                }
                val extraList = extra as List<*>
                if (!extraList.isEmpty()) {
                    writer.writeList(eventName, extraList)
                }
            }
            4 -> {
                val cache = owner as JSONObject
                val predictionWorkflow = payload as String
                val listener = callback as ButtonClickListener
                val type = extra as String
                // This uses the same class-level crash guard as the billing branches, but the
                // inner catch swallows every Exception, so only non-Exception throwables such as
                // Errors reach CrashTracker.
                if (!CrashTracker.isObjectCrashing(ButtonClickListener::class.java)) {
                    try {
                        try {
                            // The app name, lowercased with the default locale, is passed to both
                            // the dense and the text feature builders.
                            val local_mtml_app_event_pred_process_state =
                                AppUtils.getAppName(SdkContext.getApplicationContext()).lowercase(Locale.getDefault())
                            val dense = PredictionModel.getDenseFeatures(local_mtml_app_event_pred_process_state, cache)
                            val x_j = PredictionModel.getTextFeature(
                                predictionWorkflow,
                                listener.activityName,
                                local_mtml_app_event_pred_process_state
                            )
                            // The text feature is always computed, but no prediction is made when
                            // the dense features come back null.
                            if (dense != null) {
                                val result = FeatureChecker.predict(
                                    FeatureType.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense),
                                    arrayOf(x_j)
                                )
                                if (result != null) {
                                    // Only the first predicted label is used, and it is recorded
                                    // in the prediction history under the type from extra even
                                    // when it is "other".
                                    val eventName = result[0]
                                    PredictionHistory.addPrediction(type, eventName)
                                    // The label "other" stops here, so only a specific event name
                                    // is processed further, together with the workflow text and
                                    // the dense features.
                                    if (eventName != "other") {
                                        PredictionModel.processPredictedResult(eventName, predictionWorkflow, dense)
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (throwable: Throwable) {
                        CrashTracker.handleThrowable(ButtonClickListener::class.java, throwable)
                    }
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val schedulers = owner as List<WorkScheduler>
                // Every scheduler cancels the same work spec id first; cleanup is scheduled only
                // after the loop, with the same scheduler list, configuration and database.
                for (scheduler in schedulers) {
                    scheduler.cancel((payload as WorkId).workSpecId)
                }
                WorkCleaner.schedule(callback as WorkConfiguration, extra as WorkDatabase, schedulers)
            }
            else -> {
                // Any taskType outside 0 to 5, negatives included, lands in this branch.
                val player = owner as AudioTrack
                val data = payload as AudioSinkListener?
                val handler = callback as Handler
                val resources = extra as AudioTrackConfig
                try {
                    // The finally block runs even if flush or release throws, so the listener
                    // notice and the counter update still happen after a failed release.
                    player.flush()
                    player.release()
                } finally {
                    // The listener is only notified when one was given and the handler's looper
                    // thread is still alive, by posting an AudioEventRunnable that carries the
                    // listener and the track config.
                    if (data != null && handler.looper.thread.isAlive) {
                        handler.post(AudioEventRunnable(5, data, resources))
                    }
                    // the shared release executor is shut down once the last pending release is done
                    synchronized(SelectionPair.releaseLock) {
                        // The counter is decremented under the lock, so concurrent releases each
                        // count once. With two pending, the first release brings it to 1 and the
                        // second to 0, and only that second release shuts the executor down and
                        // clears the field.
                        SelectionPair.pendingReleaseCount--
                        if (SelectionPair.pendingReleaseCount == 0) {
                            SelectionPair.releaseExecutor!!.shutdown()
                            SelectionPair.releaseExecutor = null
                        }
                    }
                }
            }
        }
    }
}
