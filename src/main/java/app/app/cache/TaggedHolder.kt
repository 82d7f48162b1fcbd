/*
 * Holds an integer tag and an untyped payload and implements many unrelated listener, factory and
 * callback interfaces, each of whose methods casts the payload to the one type it needs. Which
 * methods can be called therefore depends on the constructor that built the instance, and a
 * mismatched call fails with a ClassCastException at the cast. Some instances serve as pools or
 * registries: an ArrayDeque of reusable builders, a LinkedHashMap of initializers, an ObjectVector
 * of pending requests to resume or cancel, and an EnumMap of consent sources that toString turns
 * into a code string. Others wrap a CountDownLatch, an Activity, a view or a loader source.
 */
package app.cache

import accessibility.LegacyNodeProvider
import accessibility.ModernNodeProvider
import accessibility.NodeInfo
import android.app.Activity
import android.app.Application
import app.di.AppComponent2
import appmodule.ContextModule
import dagger.hilt.android.internal.managers.ComponentSupplier
import android.content.ContentResolver
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.f0_2
import androidx.appcompat.widget.p_2
import androidx.core.view.MenuProvider as L_2
import androidx.appcompat.widget.A
import androidx.appcompat.widget.L
import androidx.appcompat.widget.N
import androidx.appcompat.widget.c
import androidx.appcompat.widget.v
import com.google.android.material.appbar.A
import com.airbnb.lottie.network.FileExtension
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.resume
import cached.CachedProviders
import callback.SessionCallback
import checks.Checks
import clock.FrameClock
import com.bumptech.glide.load.data.k
import com.bumptech.glide.load.data.n_2
import com.facebook.login.D_2
import adinternal.ExtractorCallback as zzaqf
import com.google.android.gms.internal.ads.zzaqk
import com.google.android.gms.internal.ads.zzcai
import adinternal.AdLoadListener as zzdel
import com.google.android.gms.internal.ads.zzgcx
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.CollapsingToolbarLayout
import combine.PairProvider
import config.ConfigSource
import consent.ConsentSource
import consent.ConsentType
import crash.CrashController
import crash.CrashTask
import crash.TaskUtils
import factory.InitializerFactory
import frame.FrameTarget
import initializer.ClassInitializer
import androidx.core.view.OnApplyWindowInsetsListener
import insets.ViewRegistry
import androidx.core.view.WindowInsetsCompat
import listener.AdEventListener
import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriFetcherFactory
import loader.UriLoader
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import pool.ReusableBuilder
import provider.ConfigProvider
import request.PendingRequest
import request.RequestFactory
import results.LoadResult
import session.AdSession
import settings.SettingsProvider
import tracking.TrackedView
import tracking.TrackedViewEntry
import triple.TripleProvider
import vector.ObjectVector
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException

open class TaggedHolder :
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    OnApplyWindowInsetsListener,
    zzaqf,
    f0_2,
    MenuCallback,
    D_2,
    LoaderFactory,
    AssetFetcherFactory,
    UriFetcherFactory,
    zzgcx,
    ComponentSupplier {
    /**
     * Set once by every constructor; createModelLoader and toString branch on it, and the int
     * constructor uses it to pick the payload.
     */
    @JvmField
    val tag: Int

    /**
     * Mutable and untyped; each method's cast states the payload it expects.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The boolean argument is ignored, and payload stays null until assigned from outside.
     */
    constructor(tag: Int, z: Boolean) {
        this.tag = tag
    }

    constructor(payload: Any?, tag: Int) {
        this.tag = tag
        this.payload = payload
    }

    /**
     * Each provider is built from the ones created before it: first and configProvider feed
     * second, second and third feed fourth, and fourth feeds the provider stored as payload, so
     * the order of these lines cannot change.
     */
    constructor(config: ConfigSource) {
        tag = 22
        val configProvider = ConfigProvider(config)
        val first = CachedProviders.of(RequestFactory(configProvider, 20))
        val second = CachedProviders.of(PairProvider(17, configProvider, first))
        val third = CachedProviders.of(com.huawei.agconnect.auth.internal.b.d_2(configProvider, 28))
        val fourth = CachedProviders.of(TripleProvider(second, third, configProvider, 27))
        payload = CachedProviders.of(com.huawei.agconnect.crash.internal.f_2(fourth, 20))
    }

    /**
     * Payload is assigned before the callback is handed to the session's client, so the listener
     * is already stored when the client holds the callback.
     */
    constructor(a2: AdSession, b1: AdEventListener) {
        tag = 10
        payload = b1
        val callback = SessionCallback(this)
        a2.client.zzf(callback)
    }

    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        tag = 8
        // Copies into a new EnumMap, so later setStatus calls change this holder's map and not the
        // caller's.
        val map1 = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        payload = map1
        map1.putAll(map)
    }

    constructor(group: ViewGroup) {
        tag = 21
        // Keeps the group's ViewOverlay.
        payload = group.overlay
    }

    // Creates the payload that the given tag works on.
    constructor(tag: Int) {
        this.tag = tag
        // Any tag not listed gets an ObjectVector over an array of 16 nulls, the storage used by
        // resumeAll and cancelRequests.
        when (tag) {
            // Picks the provider class by API level, with 26 and above getting ModernNodeProvider.
            3 -> this.payload = if (Build.VERSION.SDK_INT >= 26) ModernNodeProvider(this) else LegacyNodeProvider(this)
            8 -> this.payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // A count of one means the first of onSuccess, onFailure or onCanceled releases any
            // waiter; further countDown calls on a zero latch do nothing.
            11 -> this.payload = java.util.concurrent.CountDownLatch(1)
            18 -> this.payload = ArrayDeque<Any>()
            28 -> this.payload = LinkedHashMap<Any, Any>()
            else -> this.payload = ObjectVector(arrayOfNulls<PendingRequest>(16))
        }
    }

    override fun onSuccess(o: Any?) {
        (payload as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (payload as CountDownLatch).countDown()
    }

    // Tag 7 (TheApplication): supplies the application component, built once by ApplicationComponentManager.
    override fun get(): Any = AppComponent2(ContextModule(payload as Application))

    override fun p(): Activity = payload as Activity

    override fun zza(zzaqk: zzaqk) {
        (payload as zzcai).zzd(zzaqk)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        (payload as Activity).startActivityForResult(intent, requestCode)
    }

    /**
     * Forwards only when the view's field is non-null.
     */
    override fun onMenuModeChange(j: MenuBuilder) {
        (payload as ActionMenuView).v?.onMenuModeChange(j)
    }

    /**
     * Returns false at once when the view's A field is null; otherwise providers are asked in list
     * order and the first that handles the item ends the loop, and only when none does is the
     * toolbar's N listener consulted, giving false when it is null.
     */
    override fun onMenuItemSelected(j: MenuBuilder, item: MenuItem): Boolean {
        val menuItem : p_2 = (payload as ActionMenuView).A ?: return false
        val toolbar = (payload as ActionMenuView).parent as Toolbar
        var handled = false
        // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed during
        // the loop do not break it.
        for (provider in toolbar.L.c as CopyOnWriteArrayList<*>) {
            if ((provider as L_2).onMenuItemSelected(item)) {
                handled = true
                break
            }
        }
        return handled || toolbar.N?.onMenuItemClick(item) == true
    }

    /**
     * Tag 23 loads straight from the AssetManager; tag 24 asks the registry for a
     * Uri-to-AssetFileDescriptor loader and wraps it with the Resources; any other tag returns a
     * UriLoader that uses this holder as its fetcher factory.
     */
    override fun createModelLoader(y: LoaderRegistry): Loader = when (tag) {
        23 -> AssetLoader(0, payload as AssetManager, this)
        24 -> {
            val loader = y.build(Uri::class.java, AssetFileDescriptor::class.java)
            AssetLoader(payload as Resources, loader)
        }
        else -> UriLoader(this)
    }

    override fun createDataFetcher(manager: AssetManager, s: String): com.bumptech.glide.load.data.e_2 {
        return k(manager, s, 1)
    }

    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return n_2(1, uri, payload as ContentResolver)
    }

    fun onNavigationEvent(i1: Int, g: NodeInfo?, s: String?, bundle: Bundle?) {
    }

    /**
     * Keeps the insets only when the layout fits system windows, and requests a layout only when
     * the stored value actually changes; Objects.equals makes a null-to-null update a no-op.
     */
    override fun onApplyWindowInsets(view: View, g0: WindowInsetsCompat): WindowInsetsCompat {
        val b1 = payload as CollapsingToolbarLayout
        val a2: WeakHashMap<*, *> = ViewRegistry.views
        val g: WindowInsetsCompat? = if (b1.fitsSystemWindows) g0 else null
        if (!Objects.equals(b1.A, g)) {
            b1.A = g
            b1.requestLayout()
        }
        // The system window insets are always consumed, whatever was stored.
        return g0.consumeSystemWindowInsets()
    }

    @Throws(IOException::class)
    fun writeToCache(s: String, inputStream: InputStream, b: FileExtension): File {
        // Passing true yields the temporary name, with ".temp" before the extension.
        val tempFile = cacheFileName(s, b, true)
        val file = File(getNetworkCacheDir(), tempFile)
        try {
            // Copies 1024 bytes at a time until read returns -1; use closes the output and the
            // finally block closes the input even when the copy throws.
            FileOutputStream(file).use { output: OutputStream ->
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }
                output.flush()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    @Suppress("UNCHECKED_CAST")
    fun obtainBuilder(): ReusableBuilder {
        // Polls under the queue's lock; an empty pool returns a new builder instead of null.
        val queue = payload as ArrayDeque<ReusableBuilder>
        var b: ReusableBuilder? = null
        synchronized(queue) {
            b = queue.poll()
        }
        return b ?: ReusableBuilder()
    }

    @Suppress("UNCHECKED_CAST")
    fun recycleBuilder(b: ReusableBuilder) {
        val arrayDeque = payload as ArrayDeque<ReusableBuilder>
        synchronized(arrayDeque) {
            // The pool holds at most ten builders; a builder recycled into a full pool is dropped.
            if (arrayDeque.size < 10) {
                arrayDeque.offer(b)
            }
        }
    }

    fun queryProductDetails(b: com.android.billingclient.api.b_2, list: List<*>) {
        // complete has an effect only on the first call; a deferred that is already completed
        // keeps its earlier value.
        val result = com.android.billingclient.api.d_2(b, list)
        (payload as CompletableDeferred<Any?>).complete(result)
    }

    fun getNetworkCacheDir(): File {
        // A plain file at this path is deleted first so that the directory can be created in its
        // place; the results of delete and mkdirs are not checked.
        val file = File((payload as com.airbnb.lottie.d_2).a.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Suppress("UNCHECKED_CAST")
    fun registerInitializer(e: kotlin.reflect.KClass<*>, initializer: Function1<*, *>) {
        val map = payload as LinkedHashMap<Any, Any>
        // A LinkedHashMap keeps registration order, so buildInitializers passes the initializers
        // to the factory in the order they were added; registering the same class twice throws.
        if (map.containsKey(e)) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${e.qualifiedName}.")
        }
        map[e] = ClassInitializer(e, initializer)
    }

    @Suppress("UNCHECKED_CAST")
    fun buildInitializers(): InitializerFactory {
        val collection = (payload as LinkedHashMap<*, ClassInitializer>).values
        return InitializerFactory(*collection.toTypedArray())
    }

    /**
     * Locking the controller handles concurrent uncaught exceptions one at a time; level 3 is
     * Log.DEBUG.
     */
    fun handleUncaughtException(s_: SettingsProvider, thread: Thread, e: Throwable) {
        val controller = payload as CrashController
        synchronized(controller) {
            val s = "Handling uncaught exception \"$e\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            // The crash work runs on the controller's executor, while this thread blocks in
            // TaskUtils.await until it ends; a timeout or any other exception is logged and not
            // rethrown.
            val forResult: Task<*> = controller.worker.executor.submit(CrashTask(controller, currentTimeMillis, e, thread, s_))
            try {
                TaskUtils.await(forResult)
            } catch (e2: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e3: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e3)
            }
        }
    }

    /**
     * Always returns null, as does findFallbackSlot; onCommand always returns false.
     */
    fun findSlot(i1: Int): NodeInfo? {
        return null
    }

    fun findFallbackSlot(i1: Int): NodeInfo? {
        return null
    }

    fun onCommand(i1: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * A failure passes on only the throwable's message, which may be null.
     */
    override fun zzb(o: Any?) {
        (payload as zzdel).zza(o as LoadResult)
    }

    override fun zza(e: Throwable) {
        (payload as zzdel).zzb(e.message)
    }

    // True if the view is one of the tracked views or lies inside one of them.
    fun isViewInTree(view: View): Boolean {
        val list = payload as Iterable<*>
        // First pass: the view each entry refers to, or null when the reference is absent or
        // cleared; a direct match returns true at once.
        val list1 = ArrayList<View?>(if (list is Collection<*>) list.size else 10)
        for (item in list) {
            val reference = (item as TrackedViewEntry).viewReference
            list1.add(if (reference != null) reference.get() as View? else null)
        }
        if (!list1.contains(view)) {
            // Second pass: walks each tracked view's descendants and returns true on the first
            // tree that contains the view.
            for (e in payload as List<*>) {
                val entry: TrackedView = e as TrackedViewEntry
                val list2 = ArrayList<View>()
                collectChildViews(entry.viewReference.get() as View?, list2)
                val listOf = ArrayList<View>(if (list2 is Collection<*>) list2.size else 10)
                for (element in list2) {
                    listOf.add(element)
                }
                if (listOf.contains(view)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String = if (tag == 8) {
        val builder = StringBuilder("1")
        for (v0 in ConsentType.values()) {
            builder.append(((payload as EnumMap<ConsentType, ConsentSource>)[v0] ?: ConsentSource.UNSET).code())
        }
        builder.toString()
    } else {
        super.toString()
    }

    fun resetFrameTime() {
        val h = payload as FrameTarget
        // The clock is read under its lock; when it has not been set, the fixed fallback value is
        // used instead.
        val frameTime = synchronized(FrameClock.LOCK) {
            if (FrameClock.isSet) {
                FrameClock.timeUs
            } else {
                -9223372036854775807L
            }
        }
        h.frameTime = frameTime
        // The target is invalidated only after its frame time has been updated.
        h.invalidate(true)
    }

    fun resumeAll() {
        val deferred = payload as ObjectVector
        // Resumes in index order, then clears; with size 0 the range is 0..-1, so nothing is
        // resumed.
        val range = 0 until deferred.size
        for (i in range.first..range.last) {
            (deferred.content[i] as PendingRequest).continuation.resume(Unit)
        }
        deferred.clear()
    }

    fun cancelRequests(throwable: CancellationException) {
        val deferred = payload as ObjectVector
        val size = deferred.size
        // The continuations are copied out before any cancel call, so exactly the requests present
        // on entry are cancelled.
        val array = arrayOfNulls<CancellableContinuation<Unit>>(size)

        for (i2 in 0 until size) {
            array[i2] = (deferred.content[i2] as PendingRequest).continuation
        }
        for (continuation in array) {
            continuation!!.cancel(throwable)
        }
        // After cancelling, the vector must be empty, otherwise Checks.fail is called.
        if (deferred.size != 0) {
            Checks.fail("uncancelled requests present")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setStatus(v0: ConsentType, f2: ConsentSource) {
        (payload as EnumMap<ConsentType, ConsentSource>)[v0] = f2
    }

    @Suppress("UNCHECKED_CAST")
    fun setStatusFromCode(v0: ConsentType, i1: Int) {
        // The codes -20 and 0 both map to API, and any unlisted code, such as 10, maps to UNSET.
        val model: ConsentSource = when (i1) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0    -> ConsentSource.API
            30  -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (payload as EnumMap<ConsentType, ConsentSource>)[v0] = model
    }

    companion object {
        @JvmStatic
        fun collectChildViews(view: View?, list: ArrayList<View>) {
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val child = view.getChildAt(i)
                    list.add(child)
                    collectChildViews(child, list)
                }
            }
        }

        // Keys too long for a file name are replaced by their MD5 hex digest.
        @JvmStatic
        fun cacheFileName(s: String, b: FileExtension, z: Boolean): String {
            val extension = if (z) ".temp" + b.extension else b.extension
            var sha1: String = "\\W+".toRegex().replace(s, "")
            // The name may take 242 characters minus the extension length, so an extension of 5
            // characters leaves 237.
            val i1 = 242 - extension.length
            if (sha1.length > i1) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the key is truncated to the allowed length instead of being
                    // hashed.
                    sha1 = sha1.substring(0, i1)
                    return android.support.v4.media.c_2.j("lottie_cache_", sha1, extension)
                }
                val bytes = digest.digest(sha1.toByteArray())
                val builder = StringBuilder()

                bytes.forEach {
                    // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 digest
                    // gives a 32-character name.
                    val string = String.format("%02x", it)
                    builder.append(string)
                }
                sha1 = builder.toString()
            }
            return android.support.v4.media.c_2.j("lottie_cache_", sha1, extension)
        }
    }
}
