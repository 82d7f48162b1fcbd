/*
 * Holds three untyped slots and a flag whose meaning is fixed by the constructor used, so each
 * group of methods only works on an instance built by the matching constructor and casts the slots
 * to the types that constructor stored there. Roles include watching the default network, loading
 * or creating an AES key in the Android keystore, editing a disk cache entry, building a
 * custom-tabs view intent, guarding Glide registry creation against recursion, resolving messaging
 * auto-init, counting table observers under a lock, wrapping extractor output with subtitle
 * transcoding, queuing key-value writes, running a countdown and caching a preference string.
 * Calling a method on an instance from another constructor throws at the first slot cast.
 */
package app.util

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.opengl.Matrix
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Trace
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import androidx.appcompat.widget.i1_2
import appcontext.AppContext
import callbacks.TickCallback
import com.bumptech.glide.Glide
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.internal.B_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.a_3
import connectivity.DefaultNetworkCallback
import customtabs.ActivityOptionsHelper
import customtabs.LocaleHelper
import customtabs.ShareIdentityHelper
import customtabs.TabSession
import diskcache.CacheEntry
import diskcache.DiskCache
import eventbus.EventBus
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import format.DurationFormatter
import handlers.ChangeHandler
import keys.KeyValueStore
import launch.LaunchRequest
import location.LocationPermissions
import location.LocationSettings
import logging.Logger
import measurement.PreferenceProvider
import modules.AppModule
import monitor.FrameworkMonitor
import options.ColorParams
import receivers.BaseReceiver
import receivers.StateReceiver
import registry.RegistryBuilder
import requests.RequestRecord
import requests.RequestRegistry
import scanning.ScanController
import scheduling.TaskRunner
import subtitles.SubtitleParserFactory
import subtitles.TranscodingTrackOutput
import suppliers.MemoizedSupplier
import supply.LazySupplier
import support.ValueHolder
import tasks.HolderTask
import timer.Countdown
import tracing.TraceNames
import tracking.GeofenceTracker
import tracking.PassiveTracker
import tracking.ScanTracker
import workers.BackgroundWorkers
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class NetworkStateHolder : FrameworkMonitor, LazySupplier, ExtractorOutput {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var flag: Boolean = false

    /**
     * Stores the provider in third and the preference key in first; second later caches the value
     * and flag marks that the read has happened. checkNotEmpty rejects a null or empty key.
     */
    constructor(store: PreferenceProvider, key: String) {
        Objects.requireNonNull(store)
        this.third = store
        Preconditions.checkNotEmpty(key)
        this.first = key
    }

    constructor(mode: Int, ignored: Boolean) {
        // The mode picks the slot layout; modes other than 6, 9, 12 and 14 fall to the matrix
        // layout.
        when (mode) {
            6 -> {
                // first is a plain monitor object that isFlagSet synchronizes on.
                this.first = Any()
                this.second = ArrayList<Any?>()
                this.third = ArrayList<Any?>()
                this.flag = true
            }
            9 -> {
                // A receiver for location mode changes is registered at once, so it stays
                // registered until passed to unregisterReceiver.
                this.flag = true
                val filter = IntentFilter()
                filter.addAction("android.location.MODE_CHANGED")
                this.first = StateReceiver(this, 0)
                AppContext.getContext().registerReceiver(this.first as StateReceiver, filter)
                Logger.info("GnssAndNetReceiver", "register gnss receiver ")
            }
            12 -> {
                // Same layout as the TabSession constructor with a null session.
                this.first = Intent("android.intent.action.VIEW")
                this.second = ColorParams(17)
                this.flag = true
            }
            14 -> {
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The keystore is stored before load, so if load throws, third still holds an
                    // unloaded keystore and only flag = false tells callers the setup failed.
                    this.third = keyStore
                    keyStore.load(null)
                    this.flag = true
                } catch (e: CertificateException) {
                    this.flag = false
                } catch (e: IOException) {
                    this.flag = false
                } catch (e: NoSuchAlgorithmException) {
                    this.flag = false
                } catch (e: KeyStoreException) {
                    this.flag = false
                }
            }
            else -> {
                // Two 4x4 matrices as 16-float arrays, the size extractYRotation writes.
                this.first = FloatArray(16)
                this.second = FloatArray(16)
                this.third = ValueHolder(6, false)
            }
        }
    }

    constructor(output: ExtractorOutput, parserFactory: SubtitleParserFactory) {
        this.first = output
        this.second = parserFactory
        // Maps track id to its transcoding wrapper; filled lazily by track.
        this.third = SparseArray<TranscodingTrackOutput>()
    }

    constructor(owner: i1_2, largeLimit: Boolean) {
        this.third = owner
        this.second = AtomicReference<Any?>(null)
        this.flag = largeLimit
        // largeLimit picks the store size argument, 8192 instead of 1024; the reference mark
        // starts false, meaning no unsaved change, and second holds the queued write task or null.
        val store = KeyValueStore(if (largeLimit) 8192 else 1024)
        this.first = AtomicMarkableReference(store, false)
    }

    constructor(session: TabSession?) {
        val intent = Intent("android.intent.action.VIEW")
        this.first = intent
        this.second = ColorParams(17)
        this.flag = true
        // With a session the intent is pinned to that session's package and carries its callback
        // binder under the session extra, which build then leaves in place.
        if (session != null) {
            intent.setPackage(session.componentName.getPackageName())
            val callback = session.callback
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            intent.putExtras(bundle)
        }
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        this.third = cache
        this.first = entry
        // A readable entry already has a published version; otherwise second records, per value
        // index, whether the editor wrote that value.
        this.second = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor()

    override fun register(): Boolean {
        val supplier = this.second as MemoizedSupplier
        // flag captures whether a network existed at registration time; later changes arrive
        // through the callback in third.
        this.flag = (supplier.get() as ConnectivityManager).activeNetwork != null
        try {
            (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(this.third as DefaultNetworkCallback)
            return true
        } catch (e: RuntimeException) {
            // Level 5 is Log.WARN; a failed registration is logged and reported as false rather
            // than thrown.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e)
            }
            return false
        }
    }

    /**
     * Android throws IllegalArgumentException if this callback is not currently registered, so
     * call it only after register returned true.
     */
    override fun unregister() {
        ((this.second as MemoizedSupplier).get() as ConnectivityManager).unregisterNetworkCallback(this.third as DefaultNetworkCallback)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class
    )
    /**
     * Returns the key stored under the fixed alias if the keystore has it; otherwise generates an
     * AES key for encrypt and decrypt (purpose 3) with GCM and no padding. Generating through the
     * AndroidKeyStore provider stores the key under the alias, so the next call takes the first
     * branch.
     */
    fun getOrCreateSecretKey(): SecretKey {
        val keyStore = this.third as KeyStore?
        if (keyStore != null && keyStore.containsAlias("fldsjfodasjifudslfjdsaofshaufihadsf")) {
            return (keyStore.getEntry("fldsjfodasjifudslfjdsaofshaufihadsf", null) as KeyStore.SecretKeyEntry).secretKey
        }
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder("fldsjfodasjifudslfjdsaofshaufihadsf", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").build()
        )
        return generator.generateKey()
    }

    @Throws(IOException::class)
    fun abort() {
        // Completes the edit with success false, so nothing written by this editor is published.
        DiskCache.completeEdit(this.third as DiskCache, this, false)
    }

    fun build(): LaunchRequest {
        val intent = this.first as Intent
        // A session extra is always present, holding a null binder when no session was given.
        val hasExtra = intent.hasExtra("android.support.customtabs.extra.SESSION")
        if (!hasExtra) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        // flag comes from the constructor and is always true there, so instant apps are enabled.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 24) {
            val languageTag = LocaleHelper.defaultLocaleTag()
            if (!TextUtils.isEmpty(languageTag)) {
                // An Accept-Language header is added only when the locale tag is non-empty and the
                // caller set no such header, so an explicit header is never overwritten.
                val headers: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                    intent.getBundleExtra("com.android.browser.headers")!!
                } else {
                    Bundle()
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTag)
                    intent.putExtra("com.android.browser.headers", headers)
                }
            }
        }
        if (sdkInt >= 34) {
            // On API 34 and above options are created if missing and sender identity sharing is
            // turned off.
            if (this.third as ActivityOptions? == null) {
                this.third = ActivityOptionsHelper.makeBasic()
            }
            ShareIdentityHelper.setShareIdentityEnabled(this.third as ActivityOptions, false)
        }
        // Below API 34 third is normally null, so the request carries no options bundle.
        val options = this.third as ActivityOptions?
        val optionsBundle = options?.toBundle()
        return LaunchRequest(23, intent, optionsBundle)
    }

    fun getFile(): File {
        return synchronized(this.third as DiskCache) {
            val entry = this.first as CacheEntry
            // Only the entry's current editor may get the file; a stale editor throws.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // For a new entry, value 0 is marked as written because the caller is about to fill
            // its dirty file.
            if (!entry.readable) {
                (this.second as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            (this.third as DiskCache).directory.mkdirs()
            file
        }
    }

    override fun get(): Any? {
        // flag is true only while a registry is being built, so a nested call throws instead of
        // recursing; the finally resets it so a failed build can be retried.
        if (this.flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection(TraceNames.sectionName("Glide registry"))
        this.flag = true
        try {
            @Suppress("UNCHECKED_CAST")
            return RegistryBuilder.create(this.first as Glide, this.second as List<Nothing>, this.third as AppModule)
        } finally {
            this.flag = false
            Trace.endSection()
        }
    }

    @Synchronized
    fun initialize() {
        // Runs once per instance; the stored setting is read once and cached in second.
        if (this.flag) {
            return
        }
        this.second = readAutoInitEnabled()
        // With no explicit setting, a change handler is subscribed on the bus default executor.
        if (this.second == null) {
            val handler = ChangeHandler(9)
            val bus = this.first as EventBus
            bus.subscribe(bus.defaultExecutor, handler)
        }
        this.flag = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        initialize()
        val enabled = this.second as Boolean?
        return enabled ?: (this.third as FirebaseMessaging).a_3.isDataCollectionDefaultEnabled()
    }

    fun isFlagSet(): Boolean {
        val value: Boolean
        // Synchronizes on the monitor object that mode 6 put in first.
        synchronized(this.first!!) {
            value = this.flag
        }
        return value
    }

    /** Increments the observer count of each table; true when any table goes from zero to one. */
    fun onAdded(tableIds: IntArray): Boolean {
        val lock = this.first as ReentrantLock
        lock.lock()
        var changed: Boolean
        try {
            changed = false
            for (tableId in tableIds) {
                // Post-increment compares the old count: 0 becomes 1 and reports a change, 1
                // becomes 2 does not. flag is set here and never cleared in either counting
                // method.
                if ((this.second as LongArray)[tableId]++ == 0L) {
                    changed = true
                    this.flag = true
                }
            }
        } finally {
            lock.unlock()
        }
        return changed
    }

    /**
     * Passes the seek map straight to the wrapped output.
     */
    override fun seekMap(seekMap: SeekMap) {
        (this.first as ExtractorOutput).seekMap(seekMap)
    }

    /** Decrements the observer count of each table; true when any table goes from one to zero. */
    fun onRemoved(tableIds: IntArray): Boolean {
        val lock = this.first as ReentrantLock
        lock.lock()
        var changed: Boolean
        try {
            changed = false
            for (tableId in tableIds) {
                // Post-decrement compares the old count: 1 becomes 0 and reports a change, 2
                // becomes 1 does not.
                if ((this.second as LongArray)[tableId]-- == 1L) {
                    changed = true
                    this.flag = true
                }
            }
        } finally {
            lock.unlock()
        }
        return changed
    }

    /**
     * Resolution order is the stored auto_init preference, then the manifest meta-data value, then
     * null when neither exists. checkNotDeleted throws if the app object was deleted.
     */
    fun readAutoInitEnabled(): Boolean? {
        val app = (this.third as FirebaseMessaging).a_3
        app.checkNotDeleted()
        val context: Context = app.applicationContext
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                // Flag 128 is GET_META_DATA, without which metaData is not filled in.
                val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData: BaseBundle? = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // No manifest value available; fall through to null.
        }
        return null
    }

    override fun endTracks() {
        (this.first as ExtractorOutput).endTracks()
        // flag is set by track when a non-type-3 track was requested; every transcoding wrapper is
        // then marked to reset its pending state.
        if (this.flag) {
            val outputs = this.third as SparseArray<*>
            for (i in 0 until outputs.size()) {
                (outputs.valueAt(i) as TranscodingTrackOutput).resetPending = true
            }
        }
    }

    fun registerNetworkReceiver() {
        // third counts calls, while the receiver in second is created and registered only on the
        // first call.
        if (this.third as AtomicInteger? == null) {
            this.third = AtomicInteger(0)
        }
        (this.third as AtomicInteger).incrementAndGet()
        (this.third as AtomicInteger).get()
        Logger.isDebugEnabled()
        if (this.second as StateReceiver? != null) {
            return
        }
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        this.second = StateReceiver(this, 1)
        AppContext.getContext().registerReceiver(this.second as StateReceiver, filter)
        Logger.info("GnssAndNetReceiver", "register network receiver")
    }

    fun dispatchPending() {
        // Posts at most one task per run of pending changes and clears flag, so repeated calls
        // with nothing new do nothing.
        if (!this.flag) {
            return
        }
        val task = HolderTask(this, 3)
        (this.third as TaskRunner).post(task)
        this.flag = false
    }

    @Suppress("UNCHECKED_CAST")
    fun setKey(key: String?, value: String?): Boolean {
        synchronized(this) {
            // Returns false without queuing anything when the store rejects the put; otherwise the
            // mark records an unsaved change.
            if (!(this.first as AtomicMarkableReference<KeyValueStore>).reference.put(key, value)) {
                return false
            }
            val reference = this.first as AtomicMarkableReference<KeyValueStore>
            reference.set(reference.reference, true)
        }
        val task = B_2(this, 15)
        val pending = this.second as AtomicReference<Any?>
        // Only one write task may be pending: compareAndSet succeeds when the slot is empty and
        // submits the task. If another task is pending the loop exits and that task writes the
        // change; it retries only if the slot was emptied between the failed compareAndSet and
        // get.
        do {
            if (pending.compareAndSet(null, task)) {
                ((this.third as i1_2).c as BackgroundWorkers).diskWrite.submit(task)
                return true
            }
        } while (pending.get() == null)
        return true
    }

    override fun track(id: Int, type: Int): TrackOutput {
        val delegate = this.first as ExtractorOutput
        // Non-subtitle tracks go straight to the delegate and set flag for endTracks.
        if (type != 3) {
            this.flag = true
            return delegate.track(id, type)
        }
        @Suppress("UNCHECKED_CAST")
        val outputs = this.third as SparseArray<TranscodingTrackOutput>
        // A type 3 track id is wrapped once and the same wrapper is returned on later calls.
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = TranscodingTrackOutput(delegate.track(id, type), this.second as SubtitleParserFactory)
        outputs.put(id, created)
        return created
    }

    fun restartCountdown() {
        this.flag = false
        // Any running timer is cancelled first, so at most one countdown is active.
        val running = this.third as Countdown?
        running?.cancel()
        this.third = null
        val now = Date()
        val deadline = this.first as Date
        val after = deadline.after(now)
        // A deadline at or before now reports zero remaining time with its formatted text once and
        // starts no timer.
        if (!after) {
            val remaining: Long = 0L
            val locale = Locale.ENGLISH
            val text = DurationFormatter.format(0L, true, false, locale)
            (this.second as TickCallback).invoke(remaining, text)
        }
        if (!after) {
            return
        }
        // For example, a deadline 90 seconds ahead gives about 90000 ms; flag is true while the
        // timer runs.
        val millis = deadline.time - Date().time
        val timer: CountDownTimer = Countdown(this, millis)
        timer.start()
        this.third = timer
        this.flag = true
    }

    fun readValue(): String? {
        // Reads the preference once; a missing key caches null, and flag still stops further
        // reads.
        if (!this.flag) {
            this.flag = true
            this.second = (this.third as PreferenceProvider).getPreferences().getString(this.first as String, null)
        }
        return this.second as String?
    }

    fun writeValue(value: String?) {
        // apply writes asynchronously, while second is updated at once so readValue returns the
        // new value.
        val editor: SharedPreferences.Editor = (this.third as PreferenceProvider).getPreferences().edit()
        editor.putString(this.first as String, value)
        editor.apply()
        this.second = value
    }

    companion object {
        /** Writes into [out] the rotation about the Y axis taken from the Z column of [source]. */
        @JvmStatic
        fun extractYRotation(out: FloatArray, source: FloatArray) {
            Matrix.setIdentityM(out, 0)
            val zz = source[10]
            val zx = source[8]
            val length = Math.sqrt((zx * zx + zz * zz).toDouble()).toFloat()
            val cos = source[10] / length
            out[0] = cos
            val sin = source[8]
            out[2] = sin / length
            out[8] = -sin / length
            out[10] = cos
        }

        @JvmStatic
        fun updateLocationAvailability() {
            val locationEnabled = LocationSettings.isLocationEnabled(AppContext.getContext())
            val permitted = LocationPermissions.isGranted(AppContext.getContext())
            // Turning location off clears the last known location.
            if (!locationEnabled) {
                RequestRegistry.getInstance().lastLocation = null
            }
            // Scanning resumes only when location is on and permission is granted.
            if (locationEnabled && permitted) {
                Logger.info("LocationAvailabilityObserver", "available,resume scan and get location")
                ScanController.getInstance().resume()
            } else {
                Logger.info("LocationAvailabilityObserver", "unAvailable,stop scan and get location")
                ScanController.getInstance().stop()
            }
            for (entry in (RequestRegistry.getInstance().requests as Map<*, *>).entries) {
                val tracker = (entry.value as RequestRecord).tracker ?: continue
                // Scan, passive and geofence trackers follow only the location switch; every other
                // tracker also needs the permission.
                if (tracker !is ScanTracker && tracker !is PassiveTracker && tracker !is GeofenceTracker) {
                    tracker.setAvailable(locationEnabled && permitted)
                    continue
                }
                tracker.setAvailable(locationEnabled)
            }
        }

        @JvmStatic
        fun unregisterReceiver(receiver: BaseReceiver?) {
            try {
                AppContext.getContext().unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                Logger.error("GnssAndNetReceiver", e.message)
            }
        }
    }
}
