/*
 * Runs one of many unrelated small jobs from a single Runnable, picked by kind: refreshing
 * location ephemeris data and a native library, replaying touch events, measurement upload and
 * background work, ad failure and completion notices, remote config fetches, and several view and
 * menu tweaks. Each branch casts target to the one type it expects, so a target passed with the
 * wrong kind throws ClassCastException when run() starts. Most branches do their work once and
 * return. Kind 6 posts itself again, kind 1 first removes itself from its view's queue, and kind
 * 25 blocks its thread until interrupted. Any kind outside 0 to 28 falls to the Toolbar branch.
 */
package app.runner

import adlogging.AdLogger
import ads.AdLoadingTask as AdLoaderHolder
import ads.AdRequestHolder
import ads.CompletionHolder
import android.content.ComponentName
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.E_2
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.q0_2
import androidx.appcompat.widget.f
import app.task.TouchView
import callbacks.CallbackDispatcher
import com.google.android.gms.common.internal.Preconditions
import content.ContentClient as zzbaa
import content.ContentFlags as zzbet
import com.google.android.gms.internal.ads.zzbxa
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.metrics.AppStartTrace
import com.caltavik.prayer.ui.view.DaltaraSoundView
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam
import com.huawei.location.vdr.VdrManager
import concurrent.ContinueWithListener
import concurrent.ReferenceCleaner
import concurrent.TaskContinuation
import config.ConfigFetcher
import consent.ConsentArgs
import content.ContentConstants
import content.ContentFetcher
import content.ReadingViewModel
import drawer.DrawerLayoutParams
import drawer.DrawerPeekTask
import ephemeris.SystemTime
import fetch.FetchTasks
import flush.Flusher
import link.ServiceRef
import logging.LibLog
import measurement.AlarmScheduler
import measurement.AppMeasurementHolder
import measurement.BackgroundTransition
import measurement.ComponentHolder
import measurement.ListenerTask
import measurement.MeasurementFlags
import measurement.MeasurementRuntime
import measurement.ReceiverRegistration
import measurement.ScheduledTask
import measurement.ServiceTask
import measurement.StartupTask
import measurement.TriggerTask
import measurement.UploadController
import measurement.UploadHolder
import measurement.UploadWorker
import measurement.Uploader
import androidx.appcompat.view.menu.MenuBuilder
import notification.Notifier
import overlay.ActivityHolder
import overlay.ZeroingTask
import paths.PathConfig
import prefs.PrefStore
import progress.ProgressTracker
import reference.ReferenceEntry
import request.DownloadRequest
import service.ServiceHolder
import vdr.VdrDownloadListener
import vdr.VdrFileManager
import wakelock.WakeLockEntry
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.Date

/**
 * Runs one of several small tasks on [target], chosen by [kind].
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Gives kind 7, which flushes the holder's upload controller; flag is not used to pick the
     * kind.
     */
    constructor(holder: UploadHolder?, flag: Boolean) : this(holder, 7)
    /**
     * Gives kind 8, which binds the measurement service through the holder's binder.
     */
    constructor(holder: AppMeasurementHolder) : this(holder, 8)
    /**
     * Gives kind 11, the full UploadController setup; only the controller is kept as target.
     */
    constructor(controller: UploadController, args: ConsentArgs) : this(controller, 11)

    /**
     * Every branch treats target as non-null except kind 19, which accepts null and then does
     * nothing.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Adds hashCode() to the thread name, so threads running different instances get
                // different names.
                Thread.currentThread().name = "Loc-Vdr-EphUpdate" + hashCode()
                val manager = target as VdrManager
                // The expiry time and the update flag change only when a load succeeds; if the
                // load returns null, the earlier expiry and flag stay as they were.
                manager.currentEphemeris = manager.ephProvider.loadEphemeris()
                if (manager.currentEphemeris != null) {
                    manager.ephExpiredTime = SystemTime.expiredTime()
                    manager.updateEphemeris.set(true)
                }
            }
            1 -> {
                val view = target as TouchView
                // Drops any copy of this runnable still queued on the view, so the event is not
                // replayed twice.
                view.removeCallbacks(this)
                val event = view.pendingEvent
                if (event != null) {
                    var isMouse = false
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    if (event.getToolType(0) == 3) {
                        isMouse = true
                    }
                    val actionMasked = event.getActionMasked()
                    // A mouse event is skipped on ACTION_HOVER_EXIT (10) or ACTION_UP (1); any
                    // other tool is skipped only on ACTION_UP. For example, a finger with
                    // ACTION_MOVE is forwarded.
                    if (if (isMouse) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        // Hover move (7) and hover enter (9) are forwarded as 7; every other
                        // action, such as ACTION_DOWN, is forwarded as ACTION_MOVE (2).
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        view.dispatchPointer(event, action, view.pointerId, false)
                    }
                }
                return
            }
            2 -> {
                // Same naming scheme as kind 0, so the thread can be told apart while this check
                // runs.
                Thread.currentThread().name = "Loc-VDR-CheckPlugin" + hashCode()
                val manager = target as VdrFileManager
                // Locks on the class, not the instance, so checks run one at a time even across
                // different VdrFileManager objects that share the stored preferences and the
                // library file.
                synchronized(VdrFileManager::class.java) {
                    manager.prefs = PrefStore("sp_libVdrSo_filename")
                    val lastTime = manager.prefs.getLong("libVdr_last_time")
                    // If libVdr_last_time was never written and getLong returns 0, elapsed is the
                    // whole current epoch time, so the library is downloaded again.
                    val elapsed = System.currentTimeMillis() - lastTime
                    manager.versionNum = manager.prefs.getInt("libVdr_version_num")
                    // An existing library is reused for up to seven days.
                    if (VdrFileManager.exists() && elapsed < 604800000L) {
                        LibLog.e("VdrFileManager", "libVdr file is exists and is not need update")
                        manager.callback.handleLoadResult(true)
                    } else {
                        LibLog.e("VdrFileManager", "libVdr file is not exists or determine whether the libVdr file needs to be updated ")
                        // Describes the archive to fetch and where to save it; the listener and
                        // the dispatcher both get the manager so they can report the load result.
                        val downloadFileParam = DownloadFileParam()
                        downloadFileParam.setFileName("libVdr.7z")
                        downloadFileParam.setSaveFilePath(PathConfig.savePath)
                        downloadFileParam.setServiceType("Vdr")
                        downloadFileParam.setSubType("libVdr")
                        val callback = CallbackDispatcher(manager, 8)
                        DownloadRequest(25, downloadFileParam, callback).submit(VdrDownloadListener(manager))
                    }
                }
                return
            }
            3 -> {
                val tracker = target as ProgressTracker
                tracker.update(0)
                return
            }
            4 -> {
                val trace = target as AppStartTrace
                // Sets r only when i is still null at the time this runs.
                if (trace.i == null) {
                    trace.r = true
                }
                return
            }
            5 -> {
                val flusher = target as Flusher
                flusher.flush()
                return
            }
            6 -> {
                val view = target as DaltaraSoundView
                val player = view.mediaPlayer
                // A missing player puts the seek bar at 0 instead of failing.
                val currentPosition = if (player != null) player.getCurrentPosition() else 0
                view.binding.seekBar.setProgress(currentPosition)
                // Posts itself again, so the seek bar keeps moving every 100 ms until this
                // runnable is removed from progressHandler.
                view.progressHandler.postDelayed(this, 100L)
                return
            }
            7 -> {
                val holder = target as UploadHolder
                (holder.controller as UploadController).flushPending()
                return
            }
            8 -> {
                val binder = (target as AppMeasurementHolder).serviceBinder
                val context = (binder.runtime as MeasurementRuntime).context
                // Binds with an explicit component built from the runtime's context, so the
                // service class name resolves within the app's own package.
                binder.bindMeasurementService(ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"))
                return
            }
            9 -> {
                val binder = ((target as ServiceHolder).holder as AppMeasurementHolder).serviceBinder
                val scheduler = (binder.runtime as MeasurementRuntime).scheduler
                MeasurementRuntime.checkReady(scheduler)
                // checkReady is called on the scheduler before the listener is registered with it.
                scheduler.registerListener(ListenerTask(binder, 0))
                return
            }
            10 -> {
                val transition = target as BackgroundTransition
                val component = transition.owner.component as ComponentHolder
                component.validateState()
                val runtime = component.runtime as MeasurementRuntime
                val logger = runtime.logger
                MeasurementRuntime.checkReady(logger)
                logger.infoLog.log("Application going to the background")
                val prefs = runtime.prefs
                MeasurementRuntime.checkInitialized(prefs)
                // Sets the dataCollection preference before inBackground is set.
                prefs.dataCollection.set(true)
                component.validateState()
                component.inBackground = true
                val config = runtime.config
                // On the client side, the alarm is scheduled with the transition's elapsed time
                // and then its scheduler is cancelled; this step is skipped on the service side.
                if (!config.isServiceSide()) {
                    val alarm = component.alarm
                    alarm.schedule(transition.elapsedMillis, false, false)
                    (alarm.scheduler as AlarmScheduler).cancel()
                }
                val logger2 = runtime.logger
                MeasurementRuntime.checkReady(logger2)
                logger2.debugLog.log(transition.timestampMillis, "Application backgrounded at: timestamp_millis")
                val triggerRegistrar = runtime.triggerRegistrar
                MeasurementRuntime.checkActive(triggerRegistrar)
                triggerRegistrar.validateState()
                triggerRegistrar.validateThread()
                val registrarRuntime = triggerRegistrar.runtime as MeasurementRuntime
                val binder = registrarRuntime.serviceBinder()
                binder.validateState()
                binder.validateThread()
                // A remote service older than version 242600 is not called.
                var callService = true
                if (binder.isRemoteService()) {
                    val utils = (binder.runtime as MeasurementRuntime).utils
                    MeasurementRuntime.checkInitialized(utils)
                    if (utils.serviceVersion() < 242600) {
                        callService = false
                    }
                }
                if (callService) {
                    val serviceBinder = registrarRuntime.serviceBinder()
                    serviceBinder.validateState()
                    serviceBinder.validateThread()
                    // The app info is built with true and handed to the service as a kind-2
                    // ServiceTask.
                    val appInfo = serviceBinder.buildAppInfo(true)
                    serviceBinder.runOnService(ServiceTask(serviceBinder, appInfo, 2))
                }
                // Batch upload scheduling happens only when sgtmUploadEnabled is on. It runs
                // whether or not the service call above was skipped.
                if (config.isEnabled(null, MeasurementFlags.sgtmUploadEnabled)) {
                    val utils = runtime.utils
                    MeasurementRuntime.checkInitialized(utils)
                    val context = runtime.context
                    val latency: Long
                    // A package in preview mode for the upload target uses a fixed 1000 ms
                    // latency; otherwise the per-package sgtmUploadLatency flag is used.
                    if (utils.isPreviewEnabled(context.getPackageName(), config.uploadTarget)) {
                        latency = 1000L
                    } else {
                        latency = config.getLong(context.getPackageName(), MeasurementFlags.sgtmUploadLatency)
                    }
                    MeasurementRuntime.checkReady(logger2)
                    logger2.verboseLog.log(latency, "[sgtm] Scheduling batch upload with minimum latency in millis")
                    MeasurementRuntime.checkCreated(runtime.uploadScheduler)
                    runtime.uploadScheduler.scheduleUpload(latency)
                }
                return
            }
            11 -> {
                val controller = target as UploadController
                controller.runtime().validateState()
                // Components are created and initialized in this order, and each one is stored on
                // the controller only after its initialize() returns. componentsCreated and
                // componentsInitialized are compared below.
                controller.notifier = Notifier(controller, 11)
                val uploadWorker = UploadWorker(controller)
                uploadWorker.initialize()
                controller.worker = uploadWorker
                val config = controller.syncer()
                val source = controller.source
                // Fails with NullPointerException if the controller has no source yet, before any
                // later component is built.
                Preconditions.checkNotNull(source)
                config.source = source
                val startupTask = StartupTask(controller)
                startupTask.initialize()
                controller.startupTask = startupTask
                val uploader = Uploader(controller)
                uploader.initialize()
                controller.uploader = uploader
                val scheduledTask = ScheduledTask(controller, 1)
                scheduledTask.initialize()
                controller.scheduledTask = scheduledTask
                val receiverRegistration = ReceiverRegistration(controller)
                receiverRegistration.initialize()
                controller.receiverRegistration = receiverRegistration
                controller.holder = UploadHolder(controller)
                // A mismatch is only logged with both counts; setup still goes on and the
                // controller is still marked initialized.
                if (controller.componentsCreated != controller.componentsInitialized) {
                    val logger = controller.logger()
                    logger.errorLog.log(controller.componentsCreated, "Not all upload components initialized", controller.componentsInitialized)
                }
                // Marked initialized before the worker starts and before pending uploads are
                // flushed at the end.
                controller.initialized.set(true)
                controller.logger().verboseLog.log("UploadController is now fully initialized")
                controller.runtime().validateState()
                val worker = controller.worker
                UploadController.register(worker)
                worker.start()
                val worker2 = controller.worker
                UploadController.register(worker2)
                worker2.validateState()
                worker2.validateThread()
                // Stale trigger cleanup runs only when the database is ready and the
                // staleTriggerUriAge flag is not 0.
                if (worker2.isDatabaseReady()) {
                    val flag = MeasurementFlags.staleTriggerUriAge
                    if ((flag.get(null) as Long) != 0L) {
                        val database = worker2.getDatabase()
                        val runtime = worker2.runtime as MeasurementRuntime
                        // Deletes rows whose timestamp is more than the flag's value away from now
                        // in either direction. For example, with an age of 1000, a now of 5000 and
                        // a stamp of 3500, abs(1500) > 1000, so the row goes. A stamp of 6500 in
                        // the future goes as well.
                        val rowsDeleted = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), flag.get(null).toString()),
                        )
                        if (rowsDeleted > 0) {
                            val logger = runtime.logger
                            MeasurementRuntime.checkReady(logger)
                            logger.verboseLog.log(rowsDeleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // Only the first run, while lastRun is still 0, sets the start time; later runs
                // keep the earlier value.
                if (controller.startupTask.lastRun.get() == 0L) {
                    val lastRun = controller.startupTask.lastRun
                    controller.clock()
                    lastRun.set(System.currentTimeMillis())
                }
                // Runs last, so flushing only starts after every component and the worker are set
                // up.
                controller.flushPending()
                return
            }
            12 -> {
                val runtime = (target as ServiceRef).runtime as MeasurementRuntime
                MeasurementRuntime.checkCreated(runtime.uploadScheduler)
                // Schedules an upload with the delay read from the uploadDelay flag.
                runtime.uploadScheduler.scheduleUpload(MeasurementFlags.uploadDelay.get(null) as Long)
                return
            }
            13 -> {
                val runtime = target as MeasurementRuntime
                val utils = runtime.utils
                MeasurementRuntime.checkInitialized(utils)
                utils.validateState()
                // Only eligibility status 1 allows a trigger registration; any other value only
                // logs a warning.
                if (utils.eligibilityStatus() == 1L) {
                    val triggerRegistrar = runtime.triggerRegistrar
                    MeasurementRuntime.checkActive(triggerRegistrar)
                    triggerRegistrar.validateState()
                    val pendingFlush = triggerRegistrar.pendingFlush
                    // Flushes any pending flush first, so earlier work is done before the new
                    // TriggerTask thread starts.
                    if (pendingFlush != null) {
                        pendingFlush.flush()
                    }
                    MeasurementRuntime.checkActive(triggerRegistrar)
                    val triggerTask = TriggerTask(triggerRegistrar, 3)
                    // Runs the trigger task on its own new thread, not on the caller's.
                    Thread(triggerTask).start()
                } else {
                    val logger = runtime.logger
                    MeasurementRuntime.checkReady(logger)
                    logger.warningLog.log("registerTrigger called but app not eligible")
                }
                return
            }
            14 -> {
                val task = target as DrawerPeekTask
                // Peeking moves the drawer so that only edgeSize pixels of it show.
                val edgeSize = task.dragHelper.edgeSize
                val gravity = task.gravity
                // Gravity 3 is the left edge, 5 the right one.
                val isLeft = gravity == 3
                val layout = task.drawerLayout
                val drawer: View?
                val left: Int
                if (isLeft) {
                    drawer = layout.findDrawer(3)
                    // Left drawer: the target left edge is -width + edgeSize. For example, width
                    // 300 and edgeSize 20 give -280. With no drawer it is edgeSize, but nothing
                    // moves because drawer is null.
                    left = (if (drawer != null) -drawer.width else 0) + edgeSize
                } else {
                    drawer = layout.findDrawer(5)
                    // Right drawer: for example, a layout 1080 wide with edgeSize 20 gives a
                    // target of 1060.
                    left = layout.width - edgeSize
                }
                // Slides only if the drawer is still further out than the target (left drawer at
                // -300 < -280, right drawer at 1080 > 1060) and its lock mode is 0,
                // DrawerLayout.LOCK_MODE_UNLOCKED.
                if (drawer != null && (isLeft && drawer.left < left || !isLeft && drawer.left > left) &&
                    layout.getLockMode(drawer) == 0
                ) {
                    val layoutParams = drawer.layoutParams as DrawerLayoutParams
                    task.dragHelper.smoothSlideTo(drawer, left, drawer.top)
                    layoutParams.peeking = true
                    layout.invalidate()
                    // Closes the drawer on the other side, so both are never open or peeking at
                    // once.
                    val otherDrawer = layout.findDrawer(if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        layout.closeDrawer(otherDrawer, true)
                    }
                    // touchCancelled makes sure the cancel is sent only once, until something
                    // clears it again.
                    if (!layout.touchCancelled) {
                        val now = SystemClock.uptimeMillis()
                        // Action 3 is ACTION_CANCEL. It is sent to every child so that none of
                        // them goes on handling the gesture the drawer has taken.
                        val obtain = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
                        val childCount = layout.getChildCount()
                        for (i in 0 until childCount) {
                            layout.getChildAt(i).dispatchTouchEvent(obtain)
                        }
                        obtain.recycle()
                        layout.touchCancelled = true
                    }
                }
                return
            }
            15 -> {
                forceReleaseWakeLock()
                return
            }
            16 -> {
                val holder = target as AdLoaderHolder
                val adListener = holder.loader.adListener
                if (adListener != null) {
                    try {
                        // Reports a failed load with 1 to the listener. A RemoteException is only
                        // logged, so the runnable still finishes.
                        adListener.zze(1)
                    } catch (e: RemoteException) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e)
                    }
                }
                return
            }
            17 -> {
                val holder = target as AdRequestHolder
                val adListener = holder.adListener
                if (adListener != null) {
                    try {
                        adListener.zze(1)
                    } catch (remoteException: RemoteException) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", remoteException)
                    }
                }
                return
            }
            18 -> {
                val holder = target as CompletionHolder
                val completionListener = holder.completionListener
                if (completionListener != null) {
                    try {
                        // Reports completion with an empty list.
                        completionListener.zzb(Collections.emptyList())
                    } catch (e2: RemoteException) {
                        AdLogger.warn("Could not notify onComplete event.", e2)
                    }
                }
                return
            }
            19 -> {
                val ad = target as zzbxa?
                if (ad != null) {
                    try {
                        // Sends 1 to the ad; a remote failure is logged as an error, not a
                        // warning.
                        ad.zze(1)
                    } catch (remoteException4: RemoteException) {
                        AdLogger.error("#007 Could not call remote method.", remoteException4)
                    }
                }
                return
            }
            20 -> {
                val fetcher = target as ConfigFetcher
                // Checking and setting the fetching flag under one lock means that only one of
                // several runs that happen at the same time gets past here.
                val canFetch = synchronized(fetcher) {
                    val allowed = fetcher.canFetch()
                    if (allowed) {
                        fetcher.setFetching(true)
                    }
                    allowed
                }
                if (!canFetch) {
                    return
                }
                val window = fetcher.provider.current()
                val currentTimeMillis = System.currentTimeMillis()
                // Before nextAllowed, no fetch is made and the next attempt is scheduled. The
                // fetching flag set above is not cleared in this branch.
                if (Date(currentTimeMillis).before(window.nextAllowed)) {
                    fetcher.scheduleNext()
                    return
                }
                val fetchTasks = fetcher.tasks as FetchTasks
                val task = fetchTasks.configTask()
                val task2 = fetchTasks.timestampTask()
                // Waits for both the config and the timestamp task, whether they succeed or fail,
                // before the continuation runs on the fetcher's executor.
                val allComplete = Tasks.whenAllComplete(task, task2)
                val continuation = TaskContinuation(fetcher, task, task2, 10)
                val task3 = allComplete.continueWithTask(fetcher.executor, continuation)
                // The final listener gets task3 once it completes with any outcome, and runs on
                // the same executor.
                Tasks.whenAllComplete(task3).continueWith(fetcher.executor, ContinueWithListener(14, fetcher, task3))
                return
            }
            21 -> {
                val holder = target as ActivityHolder
                // The activity is finished only if shouldFinish is still set when this runs.
                if (holder.shouldFinish) {
                    holder.activity.finish()
                }
                return
            }
            22 -> {
                val task = target as ZeroingTask
                task.zzc()
                return
            }
            23 -> {
                val thread = Thread.currentThread()
                val model = target as ReadingViewModel
                // Passes the current thread to the model before zza() runs.
                ReadingViewModel.zzc(model, thread)
                model.zza()
                return
            }
            24 -> {
                val fetcher = target as ContentFetcher
                // Does nothing if the fetcher is disabled, if it is both loaded and fresh, or if
                // the zzbet.zzb flag is false.
                if (!fetcher.enabled || (fetcher.isLoaded() && fetcher.isFresh() || !(zzbet.zzb.zze() as Boolean))) {
                    return
                }
                synchronized(fetcher.lock) {
                    if (Looper.getMainLooper() != null) {
                        // The client is made on first use, and the same client is used again later
                        // under the lock.
                        if (fetcher.client == null) {
                            fetcher.client = zzbaa()
                        }
                        // Runs only while a main looper exists; without one, the lock is released
                        // and nothing is fetched.
                        fetcher.client.zzd()
                        val logLevel = ContentConstants.logLevel
                        AdLogger.info("start fetching content...")
                        return
                    }
                }
                return
            }
            25 -> {
                val cleaner = target as ReferenceCleaner
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued. This branch returns
                            // only when the thread is interrupted.
                            cleaner.cleanup((cleaner.queue as ReferenceQueue<*>).remove() as ReferenceEntry)
                        }
                    } catch (e: InterruptedException) {
                        // Puts the interrupt status back, which InterruptedException had cleared,
                        // and ends the cleaner.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            26 -> {
                val actionBar = target as E_2
                val callback = actionBar.d
                val menu = actionBar.C()
                // Only a MenuBuilder can hold back item-change dispatch; any other Menu is rebuilt
                // with a change sent for each step.
                val batchingMenu = if (menu is MenuBuilder) menu else null
                if (batchingMenu != null) {
                    // Holds back change events while the menu is cleared and filled again, so
                    // listeners see one update at the end.
                    batchingMenu.stopDispatchingItemsChanged()
                }
                try {
                    menu.clear()
                    // If either callback returns false, the menu is cleared, so the panel is left
                    // empty instead of half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    // Inside finally, so dispatch starts again even if a callback throws.
                    if (batchingMenu != null) {
                        batchingMenu.startDispatchingItemsChanged()
                    }
                }
                return
            }
            27 -> {
                val view = target as q0_2
                // Clears l first, so the drawable state refresh that follows runs without it.
                view.l = null
                view.drawableStateChanged()
                return
            }
            28 -> {
                val searchView = target as SearchView.SearchAutoComplete
                // The keyboard is shown only while f is set, and f is then cleared, so running
                // this again does nothing until f is set again.
                if (searchView.f) {
                    (searchView.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(searchView, 0)
                    searchView.f = false
                }
                return
            }
            else -> {
                // Any kind above 28 or below 0 comes here.
                val toolbar = target as Toolbar
                toolbar.showOverflowMenu()
                return
            }
        }
    }

    private fun forceReleaseWakeLock() {
        val wakeLock = target as WakeLockEntry
        // Check and release happen under the entry's lock, so another thread cannot take or
        // release the lock in between.
        synchronized(wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                // A single release may leave a reference-counted lock still held.
                wakeLock.releaseOnce()
                if (!wakeLock.isHeld()) {
                    return
                }
                // If it is still held, the count is set to 1 so that releaseAll releases it fully.
                // For example, a lock taken three times is still released here.
                wakeLock.refCount = 1
                wakeLock.releaseAll()
                return
            }
        }
    }
}
