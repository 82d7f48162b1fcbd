/*
 * Runs one deferred task on its target object, chosen by the integer type fixed at construction.
 * Every piece of state lives on the target, so run() first casts it to the class that belongs to
 * the type, and the cast fails if the two do not match. Several branches follow a mark-then-flush
 * pattern: they read and clear a mark under a lock, then write outside that lock. Others compare
 * the captured semantics trees, recreate an activity, retry or fire a popup, encode a captured
 * frame, or finish a delayed stop sequence for session recording.
 */
package com.google.android.material.internal

import app.compose.util.LambdaInvoker
import activity.ActivityTask
import activity.HolderE
import ads.AdRequestBuilder
import app.prayer.notifications.DaltaraAlarmScheduler
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.i1_2
import bandwidth.BandwidthListener
import callback.CallbackItem
import callback.ViewCallback
import capture.CaptureEvent
import capture.CaptureEventType
import capture.SemanticsHost
import com.android.billingclient.api.f_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i
import com.google.android.material.timepicker.e_2
import com.caltavik.popupreminder.data.receiver.PopupReceiver
import com.caltavik.popupreminder.data.service.PendingPopupService
import com.caltavik.popupreminder.data.service.PopupService
import com.caltavik.popupreminder.ui.views.PopupView
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment
import com.caltavik.sharedui.views.other.AppSearchView
import androidx.core.content.ContextCompat
import control.SessionController
import app.crash.CrashTracker
import dispatch.Dispatcher
import encoder.VideoEncoder
import errors.ErrorFactory
import filter.ViewFilter
import app.util.NetworkStateHolder
import kotlinx.coroutines.Job
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import lifecycle.SdkCore
import app.services.ServiceLocator
import metadata.KeyValueStore
import keys.KeyValueStore as KeysHolder
import network.CountryHolder
import platform.AdjustedNode
import platform.NodeSnapshot
import recreate.ActivityRelauncher
import recreate.RecreationCallbacks
import report.CrashReporter
import semantics.PropertyKey
import semantics.PropertyKeys
import app.session4.ActivityLifecycleTracker
import session.ErrorReporter
import session.FrameRequest
import session.Loggers
import session.ScreenVideoHandler
import session.SessionRecorder
import session.SessionTags
import session.SessionTimer
import sheet.StateSettler
import strings.CursorUtil
import sync.StateChecker
import sync.StateUpdate
import sync.SyncJob
import app.crypto.CryptoTask
import text.AnnotatedText
import tracking.ViewListenerBinder
import tracking.ViewScanner
import tracking.ViewTrackingTask
import video.EncodedOutput
import views.ViewUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// Posted action that runs one of several tasks on its target, chosen by type.
class B_2(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {
    /**
     * Used by type 15. Under the holder's lock it takes a snapshot only when the payload is
     * marked, then clears the mark. The write happens after the lock is released. A second run
     * with no new mark therefore writes nothing.
     */
    private fun sendPendingMap() {
        val networkStateHolder = target as NetworkStateHolder
        (networkStateHolder.second as AtomicReference<Any?>).set(null)
        val keys = synchronized(networkStateHolder) {
            val payload = networkStateHolder.first as AtomicMarkableReference<Any?>
            if (payload.isMarked) {
                val snapshot = (payload.reference as KeysHolder).snapshot()
                // The same reference is stored back with the mark cleared. This stops the snapshot
                // from being written again until another caller marks it.
                payload.set(payload.reference as KeysHolder, false)
                snapshot
            } else {
                null
            }
        }
        if (keys != null) {
            // This write is outside the synchronized block, so the holder stays locked only while
            // the snapshot is taken.
            val owner = networkStateHolder.third as i1_2
            (owner.b as KeyValueStore).writeKeys(owner.d as String, keys, networkStateHolder.flag)
        }
    }

    /**
     * Used by type 24. The listener is read through listenerRef.get(), and a null result skips all
     * work. Everything that follows runs under the meter's lock. The lookup only goes ahead when
     * no type is stored yet (0) or resetOnTypeChange is set.
     */
    private fun updateNetworkCountry() {
        val holder = target as CountryHolder
        val network = holder.listenerRef.get() as BandwidthListener?
        if (network != null) {
            val activeNetworkCountry = holder.monitor.networkType()
            val cell = network.meter
            synchronized(cell) {
                if (cell.networkType == 0 || cell.resetOnTypeChange) {
                    // The same network type with a known country means nothing has changed, so the
                    // estimate and counters are left as they are.
                    if (cell.networkType == activeNetworkCountry && cell.countryCode != null) return
                    // The new type is stored before the check for types 1, 0 and 8. For example,
                    // moving from 0 to 1 records 1 and then returns without touching the estimate.
                    cell.networkType = activeNetworkCountry
                    if (activeNetworkCountry == 1 || activeNetworkCountry == 0 || activeNetworkCountry == 8) return
                    // The country is resolved only once. After that it stays as it is, even when
                    // the network type changes again.
                    if (cell.countryCode == null) {
                        val appContext = cell.context
                        cell.countryCode = if (appContext != null) {
                            val telephonyManager = appContext.getSystemService("phone") as TelephonyManager?
                            val networkCountryIso = telephonyManager?.networkCountryIso
                            // The telephony network country is preferred, and the default locale's
                            // country is used when it is missing or empty. With no context, the
                            // locale is used directly.
                            if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                CursorUtil.normalize(networkCountryIso!!)
                            } else {
                                CursorUtil.normalize(Locale.getDefault().country)
                            }
                        } else {
                            CursorUtil.normalize(Locale.getDefault().country)
                        }
                    }
                    // The estimate is reset to the starting value for the new network type before
                    // the current sample is reported.
                    cell.estimate = cell.initialEstimate(activeNetworkCountry)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The elapsed time counts only while transfers are active. For example, with
                    // activeTransfers 2, sampleStartTime 1000 and now 1500, it reports 500 ms
                    // together with sampleBytes. With no active transfers it reports 0.
                    cell.report(
                        if (cell.activeTransfers > 0) (elapsedRealtime - cell.sampleStartTime).toInt() else 0,
                        cell.sampleBytes,
                        cell.estimate
                    )
                    // The sample window restarts now, and the byte and time totals go back to
                    // zero, so measurements taken on the old network do not carry over.
                    cell.sampleStartTime = elapsedRealtime
                    cell.sampleBytes = 0L
                    cell.totalTime = 0L
                    cell.totalBytes = 0L
                    val percentile = cell.percentile
                    // The percentile data is emptied, so later estimates are built only from
                    // samples taken after this change.
                    percentile.samples.clear()
                    percentile.sortOrder = -1
                    percentile.nextIndex = 0
                    percentile.totalWeight = 0
                }
            }
        }
    }

    /**
     * Each branch returns on its own. Any type outside 0..28 falls to the else branch, which
     * treats the target as an ActivityLifecycleTracker.
     */
    override fun run() {
        when (type) {
            0 -> {
                val view: View = target as View
                val systemService = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                // The flag 1 is InputMethodManager.SHOW_IMPLICIT. The !! throws if the context has
                // no input method service.
                systemService!!.showSoftInput(view, 1)
                return
            }

            1 -> {
                val pair: CryptoTask = target as CryptoTask
                // A null first element means there is no callback, and nothing is dispatched.
                val trackedPair = pair.first as ViewCallback?
                if (trackedPair != null) {
                    trackedPair.dispatch(pair.second as CallbackItem, pair.third as View, true)
                }

                return
            }

            2 -> {
                (target as c_2).t(true)
                return
            }

            3 -> {
                val dropdown = target as i
                val popupShowing = dropdown.h.isPopupShowing
                dropdown.t(popupShowing)
                dropdown.m = popupShowing
                return
            }

            4 -> {
                (target as TextInputLayout).d.requestLayout()
                return
            }

            5 -> {
                (target as e_2).m()
                return
            }

            6 -> {
                AppSearchView.runPending(target as AppSearchView)
                return
            }

            7 -> {
                val messageId: LambdaInvoker = target as LambdaInvoker
                messageId.invoke()
                return
            }

            8 -> {
                // paused is set before ON_PAUSE is dispatched. ON_STOP follows only if paused is
                // still true after the ON_PAUSE dispatch has returned.
                val listener = target as SdkCore
                listener.paused = true
                val event = LifecycleEvent.ON_PAUSE
                val registry = listener.registry
                registry.handleEvent(event)
                if (listener.paused) {
                    registry.handleEvent(LifecycleEvent.ON_STOP)
                    return
                }
                return
            }

            9 -> {
                (target as CarouselLayoutManager).u0()
                return
            }

            10 -> {
                val calculationMethodFragment = target as CalculationMethodFragment
                val setCurrentSide = calculationMethodFragment.prayersAlarmManager
                (setCurrentSide.get() as DaltaraAlarmScheduler).rescheduleAllAlarms(true)
                return
            }

            11 -> {
                val holder = target as HolderE
                val currentSide = holder.pending
                // The pending runnable runs at most once per posting. It is cleared only after
                // run() returns, so if it throws, it stays set.
                if (currentSide != null) {
                    currentSide.run()
                    holder.pending = null
                }
                return
            }

            12 -> {
                ActivityTask.execute(target as ActivityTask)
                return
            }

            13 -> {
                val host = target as SemanticsHost
                // An inactive host skips the whole comparison, and pendingUpdate stays as it was.
                // The active path makes three passes: disappearance events, text changes, then a
                // new baseline.
                if (host.isActive()) {
                    val view = host.view
                    // The view is refreshed first, so currentNodes() reflects the latest tree for
                    // all three passes.
                    view.refresh(true)
                    val previousNodes = host.previousNodes
                    // The maps keep one control byte per slot, eight to a group; a byte below 0x80 marks a filled slot.
                    val previousKeys = previousNodes.keys
                    val previousMetadata = previousNodes.metadata
                    // The last metadata word is never scanned as a group. For example, 3 words
                    // give groups 0 and 1.
                    val previousLastGroup = previousMetadata.size - 2
                    if (previousLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = previousMetadata[group]
                            // This test passes only when the group has at least one filled slot.
                            // Groups whose bytes are all empty or deleted are skipped.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This gives 8 slots for every group before the last and 7 for the
                                // last. For example, with group 1 and last group 1: 0.inv() is -1,
                                // ushr 31 gives 1, so 8 - 1 = 7.
                                val slotCount = 8 - ((group - previousLastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Only the lowest byte is tested. The shift by 8 below brings
                                    // the next slot's control byte down to that position.
                                    if ((slots and 0xffL) < 128L) {
                                        // The key index is group * 8 + slot. For example, group 2,
                                        // slot 3 gives index 19.
                                        val key = previousKeys[(group shl 3) + slot]
                                        // A key that was present in the previous run but is
                                        // missing now produces a VIEW_DISAPPEAR event stamped with
                                        // host.timestamp, and a signal is offered on updates.
                                        if (!host.currentNodes().containsKey(key)) {
                                            host.pendingEvents.add(
                                                CaptureEvent(key, host.timestamp, CaptureEventType.VIEW_DISAPPEAR, null)
                                            )
                                            host.updates.offer(Unit)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has 7 slots, so this ends the scan once that
                                // group has been read. The check below ends it when the last group
                                // has no filled slots.
                                if (slotCount != 8) break
                            }
                            if (group == previousLastGroup) break
                            group++
                        }
                    }
                    // Structure changes are sent between the disappearance events and the text
                    // comparison, using the new root and the previousRoot saved at the end of the
                    // last run.
                    host.sendStructureChanges(view.semanticsOwner.rootNode(), host.previousRoot)
                    val currentNodes = host.currentNodes()
                    val currentKeys = currentNodes.keys
                    val currentMetadata = currentNodes.metadata
                    val currentLastGroup = currentMetadata.size - 2
                    if (currentLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - currentLastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val key = currentKeys[(group shl 3) + slot]
                                        // previous is null for nodes that were not in the last
                                        // baseline. Such nodes always have their text sent.
                                        val previous = previousNodes.get(key) as NodeSnapshot?
                                        val current = currentNodes.get(key) as AdjustedNode?
                                        val node = current?.node
                                            ?: throw ErrorFactory.newException("no value for specified key")
                                        val id = node.id
                                        val props = node.config.props
                                        val propKeys = props.keys
                                        val propMetadata = props.metadata
                                        val propLastGroup = propMetadata.size - 2
                                        if (propLastGroup >= 0) {
                                            var propGroup = 0
                                            while (true) {
                                                var propSlots = propMetadata[propGroup]
                                                if (((propSlots.inv() shl 7) and propSlots and -0x7f7f7f7f7f7f7f80L)
                                                    != -0x7f7f7f7f7f7f7f80L
                                                ) {
                                                    val propSlotCount = 8 - ((propGroup - propLastGroup).inv() ushr 31)
                                                    for (propSlot in 0 until propSlotCount) {
                                                        if ((propSlots and 0xffL) < 128L) {
                                                            val propKey = propKeys[(propGroup shl 3) + propSlot] as PropertyKey
                                                            // TEXT is the only property that is compared.
                                                            // Changes to any other property send nothing.
                                                            if (propKey == PropertyKeys.TEXT) {
                                                                if (previous == null) {
                                                                    val texts = props.get(PropertyKeys.TEXT) as List<*>?
                                                                    host.sendTextUpdate(
                                                                        id,
                                                                        (texts?.firstOrNull() as AnnotatedText?).toString()
                                                                    )
                                                                } else {
                                                                    val oldTexts =
                                                                        previous.config.props.get(PropertyKeys.TEXT) as List<*>?
                                                                    val oldText = oldTexts?.firstOrNull() as AnnotatedText?
                                                                    val newTexts = props.get(PropertyKeys.TEXT) as List<*>?
                                                                    val newText = newTexts?.firstOrNull() as AnnotatedText?
                                                                    if (oldText != newText) {
                                                                        host.sendTextUpdate(id, newText.toString())
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        propSlots = propSlots shr 8
                                                    }
                                                    if (propSlotCount != 8) break
                                                }
                                                if (propGroup == propLastGroup) break
                                                propGroup++
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == currentLastGroup) break
                            group++
                        }
                    }
                    // The baseline is rebuilt from scratch. Nodes that have disappeared drop out,
                    // so they are reported only once.
                    previousNodes.clear()
                    val latestNodes = host.currentNodes()
                    val latestKeys = latestNodes.keys
                    val latestValues = latestNodes.values
                    val latestMetadata = latestNodes.metadata
                    val latestLastGroup = latestMetadata.size - 2
                    if (latestLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = latestMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - latestLastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = latestKeys[index]
                                        val adjustedNode = latestValues[index] as AdjustedNode
                                        // Each snapshot keeps the node together with the current
                                        // node map, and becomes the previous value for the next
                                        // run.
                                        previousNodes.set(key, NodeSnapshot(adjustedNode.node, host.currentNodes()))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == latestLastGroup) break
                            group++
                        }
                    }
                    // The root snapshot pairs with previousNodes for the structure comparison on
                    // the next run. pendingUpdate is cleared only on this active path.
                    host.previousRoot = NodeSnapshot(view.semanticsOwner.rootNode(), host.currentNodes())
                    host.pendingUpdate = false
                    return
                }

                return
            }

            14 -> {
                // Type 14 uses the same mark-then-flush pattern as sendPendingMap, but for a
                // single string. The string is read and unmarked under the lock and written after
                // it is released. An unmarked reference causes no write.
                val metadata = target as i1_2
                var anyEvents = false
                var reference: String? = null
                val events = metadata.h as AtomicMarkableReference<String?>
                synchronized(events) {
                    if (events.isMarked) {
                        reference = events.reference
                        events.set(reference, false)
                        anyEvents = true
                    }
                }
                if (anyEvents) {
                    (metadata.b as KeyValueStore).writeReference(metadata.d as String, reference)
                    return
                }

                return
            }

            15 -> {
                sendPendingMap()
                return
            }

            16 -> {
                val trackingTask = target as ViewTrackingTask
                // The whole scan is skipped when CrashTracker reports this class as tracked.
                if (!CrashTracker.isTracked(ViewTrackingTask::class.java)) {
                    try {
                        val activityRef = trackingTask.activityRef
                        // The activity is read from the reference twice. Both the root view and
                        // the activity must be non-null for the scan to run.
                        val rootView = ViewUtils.rootView(activityRef.get() as Activity?)
                        val activity = activityRef.get() as Activity?
                        if (rootView != null && activity != null) {
                            val allSubviews = ViewScanner.collectViews(rootView)
                            val size = allSubviews.size
                            var index = 0
                            while (index < size) {
                                val accessModelView = allSubviews[index] as View
                                index++
                                if (ViewFilter.isExcluded(accessModelView)) {
                                    continue
                                }
                                val text = ViewScanner.textOf(accessModelView)
                                // Listeners are attached only to views whose text is 1 to 300
                                // characters long. Empty or longer text is ignored.
                                if (text.length > 0 && text.length <= 300) {
                                    ViewListenerBinder.attach(accessModelView, rootView, activity.localClassName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // ignored
                    } catch (event3: Throwable) {
                        // Ordinary exceptions are swallowed above. Only throwables that are not
                        // Exceptions reach trackCrash.
                        CrashTracker.trackCrash(ViewTrackingTask::class.java, event3)
                    }
                }

                return
            }

            17 -> {
                val adRequestBuilder = target as AdRequestBuilder
                SessionController.setEnabled(adRequestBuilder.owner as SessionController, false)
                return
            }

            18 -> {
                val activity = target as Activity
                // A finishing activity is left alone. On SDK 28 and above, the branch below the
                // inner block simply calls recreate().
                if (!activity.isFinishing) {
                    val failedScreenVideoEvents = Build.VERSION.SDK_INT
                    if (failedScreenVideoEvents < 28) {
                        // packageName is true only on SDK 26 and 27. On those versions, the
                        // reflective path needs relaunchMethod. Without it, the code drops
                        // straight to the plain recreate() after this block.
                        val packageName = failedScreenVideoEvents == 26 || failedScreenVideoEvents == 27
                        val method = ActivityRelauncher.relaunchMethod
                        if (!packageName || method != null) {
                            // The reflective path also needs one of the two stop methods.
                            // Otherwise it falls back to recreate().
                            if (ActivityRelauncher.stopMethodCompat != null || ActivityRelauncher.stopMethod != null) {
                                try {
                                    val resources = ActivityRelauncher.tokenField.get(activity)
                                    if (resources == null) {
                                        // fall through to recreate()
                                    } else {
                                        val objectsField = ActivityRelauncher.mainThreadField.get(activity)
                                        if (objectsField == null) {
                                            // fall through to recreate()
                                        } else {
                                            val savedStateRegistry = activity.application
                                            // The callbacks are registered before relaunching, and
                                            // f_2 is posted with type 7 and the token ahead of the
                                            // relaunch itself.
                                            val callbackWrapper = RecreationCallbacks(activity)
                                            savedStateRegistry.registerActivityLifecycleCallbacks(
                                                callbackWrapper
                                            )
                                            val handler2 = ActivityRelauncher.mainHandler
                                            handler2.post(
                                                f_2(
                                                    7,
                                                    callbackWrapper,
                                                    resources
                                                )
                                            )
                                            try {
                                                // Below SDK 26, recreate() is called, but inside the
                                                // registered callbacks. On 26 and 27, relaunchMethod
                                                // is invoked on the main-thread object with the
                                                // token.
                                                if (!packageName) {
                                                    activity.recreate()
                                                } else {
                                                    method!!.invoke(
                                                        objectsField,
                                                        resources,
                                                        null,
                                                        null,
                                                        0,
                                                        false,
                                                        null,
                                                        null,
                                                        false,
                                                        false
                                                    )
                                                }
                                            } finally {
                                                // This is posted in finally, so it runs even when
                                                // the relaunch throws. That throwable then reaches
                                                // the outer catch, and recreate() is called a second
                                                // time.
                                                handler2.post(
                                                    f_2(
                                                        8,
                                                        savedStateRegistry,
                                                        callbackWrapper
                                                    )
                                                )
                                            }
                                            // A successful reflective relaunch returns here and
                                            // never reaches the fallback recreate() below.
                                            return
                                        }
                                    }
                                } catch (th: Throwable) {
                                    // fall through to recreate()
                                }
                            }
                        }
                        activity.recreate()
                        return
                    }

                    activity.recreate()
                    return
                }

                return
            }

            19 -> {
                SyncJob.execute(target as SyncJob)
                return
            }

            20 -> {
                val stateUpdate = target as StateUpdate
                // The result is delivered to the listener synchronously, on the thread that runs
                // this action.
                val result = StateChecker.check(stateUpdate.source)
                stateUpdate.listener.onResult(result)
                return
            }

            21 -> {
                // A null job makes this a no-op.
                val deferred = target as Job?
                if (deferred != null) {
                    deferred.cancel(null)
                    return
                }

                return
            }

            22 -> {
                val holder2 = target as PendingPopupService
                val systemService2 = holder2.getSystemService("power") as PowerManager
                val state2 = systemService2.isInteractive
                val keyguardLocked = (holder2.getSystemService("keyguard") as KeyguardManager).isKeyguardLocked
                // With the screen off or the keyguard locked, the popup runnable is reposted after
                // 30 s (30000 ms), and nothing else happens on this run.
                if (!state2 || keyguardLocked) {
                    holder2.handler
                        .postDelayed(holder2.lazyPopupRunnable.value as Runnable, TimeUnit.SECONDS.toMillis(30L))
                    return
                }

                // The foreground state is stopped first, then ACTION_MANUAL_CALL is broadcast
                // explicitly to PopupReceiver.
                holder2.stopForegroundAndRemove()
                val intent = Intent(holder2.applicationContext, PopupReceiver::class.java)
                intent.setAction("ACTION_MANUAL_CALL")
                holder2.sendBroadcast(intent)
                return
            }

            23 -> {
                ((target as PopupService).popupViewLazy.value as PopupView).performClick()
                return
            }

            24 -> {
                updateNetworkCountry()
                return
            }

            25 -> {
                val settler = target as StateSettler
                // posted is cleared at the start, before any settling is attempted.
                settler.posted = false
                val behavior = settler.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper still reports progress, settling continues toward the same
                // targetState. Otherwise, when h is 2, x is called with the target state.
                if (dragHelper != null && dragHelper.settle()) {
                    settler.continueSettling(settler.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(settler.targetState)
                }

                return
            }

            26 -> {
                val fragment = target as SurahTranslationFragment
                val error: HighlightAyahDetails? = fragment.highlightAyah
                if (error != null) {
                    val metadata = error.ayaEntity
                    fragment
                        .binding
                        .listView
                        .e0(metadata.aya - 1)
                    // Clearing the field makes this highlight apply only once.
                    fragment.highlightAyah = null
                }

                return
            }

            27 -> {
                val dispatcher = target as Dispatcher
                val elapsed = System.currentTimeMillis() - dispatcher.startTime
                // Negative elapsed time, caused by the clock moving backward, is clamped to 0. For
                // example, start 1000 and now 900 gives 0.
                val duration = if (elapsed > 0L) elapsed else 0L
                (dispatcher.tracker as SessionTimer).duration = duration
                return
            }

            28 -> {
                // Nothing is encoded without a current handler, and the missing handler is
                // reported instead. When VideoEncoder.enabled is false, the frame is dropped
                // silently.
                if (ScreenVideoHandler.current() != null) {
                    val encoder = VideoEncoder(ScreenVideoHandler.settings)
                    val request = target as FrameRequest
                    val frameIndex = request.index
                    if (VideoEncoder.enabled) {
                        try {
                            encoder.source = request.payload
                            encoder.encode(frameIndex)
                            val pendingFrames = ScreenVideoHandler.pendingFrames
                            if (pendingFrames != null) {
                                // The request is removed from pendingFrames only after encode()
                                // returns. A frame whose encoding throws stays in the list.
                                pendingFrames.remove(request)
                            }
                            // The handler is read again after encoding, because it may have become
                            // null while the frame was being encoded.
                            val handler = ScreenVideoHandler.current()
                            if (handler != null) {
                                handler.finishEncoding(encoder.output as EncodedOutput)
                            } else {
                                val map = HashMap<String, String>()
                                // The replace gives the event name "[ Exception ]". The catch path
                                // below gives "[ EXCEPTION ]".
                                val eventName = "[ #event# ]".replace("#event#", "Exception")
                                map["site_of_error"] = "EncodeVideo::processScreenBitmap()"
                                map["reason"] = "ScreenVideoHandler is null, cannot finish encoding."
                                ErrorReporter.report(eventName, map)
                            }
                        } catch (e: Exception) {
                            Loggers.forTag("cj")
                            val map = HashMap<String, String>()
                            val eventName = "[ #event# ]".replace("#event#", "EXCEPTION")
                            // Encoding exceptions are reported and not rethrown, so the posting
                            // thread keeps running.
                            CrashReporter.putError(map, "site_of_error", "EncodeVideo::processScreenBitmap()", e, "reason")
                            ErrorReporter.report(eventName, map)
                        }
                    }
                } else {
                    val map = HashMap<String, String>()
                    val eventName = "[ #event# ]".replace("#event#", "Exception")
                    map["site_of_error"] = "JCodeArray::processImages()"
                    map["reason"] = "ScreenVideoHandler is null, cannot process bitmap"
                    ErrorReporter.report(eventName, map)
                }
                return
            }

            else -> {
                // Runs the delayed stop sequence. Each access to ServiceLocator.instance creates
                // it first if it is null.
                val lifecycleTracker: ActivityLifecycleTracker =
                    target as ActivityLifecycleTracker
                val instance = lifecycleTracker.sessionRecorder as SessionRecorder
                try {
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    ServiceLocator.instance!!.eventBus.stopping = true
                    val tag = SessionTags.tag
                    // Thread.sleep blocks whichever thread runs this action: 2 s here, plus
                    // pendingDelayMs below.
                    Thread.sleep(2000)
                    lifecycleTracker.taskScheduled = false
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    ServiceLocator.instance!!.eventBus.stopping = false
                    // The recorder pauses for the extra delay only when the app did not resume
                    // from the background. The delay is zeroed afterwards, so it applies once.
                    if (ScreenVideoHandler.pendingDelayMs > 0L && !lifecycleTracker.resumedFromBackground) {
                        instance.setPaused(true)
                        Thread.sleep(ScreenVideoHandler.pendingDelayMs)
                        ScreenVideoHandler.pendingDelayMs = 0L
                        instance.setPaused(false)
                    }
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    ServiceLocator.instance!!.eventBus.busy = false
                    // Recording stops only when no activity is active and the tracker is paused.
                    // An unpaused tracker only gets stoppedFlag set.
                    if (ActivityLifecycleTracker.activeCount == 0 && lifecycleTracker.paused) {
                        lifecycleTracker.config.stopUxCam()
                    } else if (!lifecycleTracker.paused) {
                        lifecycleTracker.stoppedFlag = true
                    }
                } catch (e: InterruptedException) {
                    // An interrupt during either sleep skips all later steps, such as resetting
                    // stopping or busy. Only the finally block still runs.
                    Loggers.forTag("UXCam")
                    return
                } finally {
                    // resumedFromBackground is reset on every exit path, including after an
                    // interrupt.
                    lifecycleTracker.resumedFromBackground = false
                }
                return
            }
        }
    }
}
