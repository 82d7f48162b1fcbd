/*
 * Bundles many unrelated small helpers into one class. Each constructor fixes an integer kind and
 * fills the two untyped slots, first and second. Nearly every other method casts those slots to
 * the types its own kind stored, so calling a method on an instance built for another kind fails
 * with a ClassCastException. Some kinds hold plain data: bin break points for toJson (kind 25), an
 * event report built through putParam, markException and report (kind 26), and a decrypted-string
 * cache for getString (kind 19). Others serve interface callbacks such as task completion, HTTP
 * delivery, login results and signing, and each reads the objects its creator put in the slots.
 */
package app.core2

import recaptcha.RecaptchaHandler

import uistate.StateHost

import viewsupport.InsetsHelper
import viewsupport.ViewHelper

import platform.GateOwner
import platform.MatrixMath
import platform.MatrixToWindowCalculator

import delivery.DeliveryRunnable

import modecallback.CallbackWrapper

import conversion.Converters
import conversion.SourceModel

import serialcache.CacheSlot
import serialcache.ClassCache
import serialcache.ParamCache
import serialcache.ParamCacheAccess
import serialcache.TypeWrapper

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View

import androidx.appcompat.app.x_2
import androidx.cardview.widget.CardView
import androidx.compose.runtime.MutableState as H0_2
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.internal.firebase_auth_api.zzv
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbu
import com.huawei.agconnect.auth.AGCAuthException
import com.huawei.agconnect.auth.AGConnectAuthCredential
import com.huawei.agconnect.auth.api.AuthLoginListener
import com.huawei.agconnect.auth.internal.server.response.BaseResponse
import com.huawei.agconnect.auth.internal.user.AGConnectDefaultUser
import com.huawei.wisesecurity.kfs.exception.CryptoException

import java.io.UnsupportedEncodingException
import java.lang.ref.SoftReference
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.Mac

import matrices.MatrixHelper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import arraymap.LiteMap

import events.EventReporter

import http.CallbackCall
import http.HttpCall
import http.HttpCallback
import http.HttpResponse

import signing.SignAlgorithm
import signing.Signer

import agctask.SuccessListener
import agctask.TaskCompletion

import decrypt.Decryptor
import decrypt.StringReader

import reflect.ClassRef
import reflect.TypeRef

import classmapping.ClassMapper

import collections.CollectionUtil

import serializers.SerializerProvider

import codecs.Codec

import failures.Failures

import outcome.Outcome

import helpers.Holder
import helpers.SharedHelper

import cachekey.CacheKey

import digestpool.PooledDigest

import hex.HexUtil

import listeners.ResultListener

import agclog.LogUtil

import uimodel.UiValue

import taskqueue.TaskQueue

import agcauth.AuthCore

import actionmode.BaseActionMode

import androidx.appcompat.view.menu.MenuBuilder
import menu.MenuWrapper

import fetch.FetchResult

import text.StringJoin

import appcore.AppInstance

import bytes.ByteArrays


import workprocessor.WorkProcessor
import workprocessor.WorkToken

import workutils.StopWorkRunnable

import taskexec.WorkTaskExecutor
import taskexec.WorkTaskExecutorImpl

import pools.PoolUtil

import factories.PoolItemFactory

import threads.NamedThreadFactory

import keyedstore.KeyedStore

import agcconfig.ConfigReader

import keystore.Base64Codec
import keystore.KeystoreDecryptor
import signing.SignRequest
import workdb.EntityAdapter
import taskexec.execute
import androidx.cardview.widget.a as setCardPadding
import androidx.cardview.widget.c
import androidx.cardview.widget.d

/**
 * Multi-purpose helper: which members apply depends on [kind], and [first] and [second] hold the
 * state of that kind.
 */
class Dispatcher : MatrixToWindowCalculator, OnCompleteListener<Any?>, Signer, Continuation<Any?, Any?>,
    ParamCacheAccess, SuccessListener, AuthLoginListener, StringReader, HttpCallback {
    /**
     * Chooses which constructor filled the slots and so how first and second must be read. Only
     * toString branches on it directly, for kind 19.
     */
    @JvmField
    val kind: Int

    /**
     * Primary state for the kind. Examples are the bin array (25), the event name template (26),
     * the thread pool (17), the decrypted-value cache (19) and the scratch matrix (2).
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary state for the kind. putParam is the only member that creates it when it is null.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores both slots unchecked. Methods cast them later, so the values must match what the
     * method that will be called expects.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Same as the three-argument form, but the two values are stored the other way round.
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        // The value of swapped is never read. It only gives this overload a different signature
        // from the three-argument one.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds the kind 19 reader. It keeps a per-key cache of decrypted strings in first, and in
     * second a Holder whose delegate does the decryption.
     */
    constructor(context: Context, name: String?) {
        kind = 19
        first = ConcurrentHashMap<String, String>()
        val holder = Holder()
        val encoded = ConfigReader.read(context, name, "agc_plugin_", "crypto")
        val decoded: String?
        if (encoded != null) {
            // Base64 or UTF-8 failures are logged and treated as "no entry" rather than thrown, so
            // this constructor does not fail on a bad config value.
            decoded = try {
                String(Base64Codec.decode(encoded), charset("utf-8"))
            } catch (e: UnsupportedEncodingException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                null
            } catch (e: IllegalArgumentException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                null
            }
        } else {
            decoded = null
        }
        // KeystoreDecryptor is chosen only when the decoded entry is non-empty and the device runs
        // API 26 or later. For example, a valid entry on API 24 still gets SharedHelper.
        holder.delegate = if (!TextUtils.isEmpty(decoded) && Build.VERSION.SDK_INT >= 26) KeystoreDecryptor(context, name) else SharedHelper(context, name)
        second = holder
    }

    /**
     * Sets only kind and second; first stays null.
     */
    constructor(second: Any?, kind: Int) {
        this.kind = kind
        this.second = second
    }

    /**
     * Kinds 14, 17, 21 and 26 get fixed setups. Any other kind gets an empty concurrent queue in
     * first, which offerBitmap adds to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                // Kind 14 pairs first, which getKeyHash reads and writes under a lock on it, with
                // a thread-safe pool in second that computeHash borrows digests from.
                first = com.google.firebase.perf.util.i(1000L)
                second = PoolUtil.threadSafe(10, PoolItemFactory(15))
            }
            17 -> {
                // Core threads are allowed to time out too, so after 60 idle seconds the pool can
                // shrink to zero threads. execute() submits only to this pool.
                val executor = ThreadPoolExecutor(10, 100, 60L, TimeUnit.SECONDS,
                    LinkedBlockingQueue<Runnable>(), NamedThreadFactory("Location-Task", 1))
                first = executor
                executor.allowCoreThreadTimeOut(true)
                // This scheduled pool of 10 threads is kept separately in second; no method here
                // uses it.
                second = ScheduledThreadPoolExecutor(10, NamedThreadFactory("Loc-Task-Delay", 1))
            }
            // Kind 21 leaves both slots null.
            21 -> {
            }
            26 -> {
                // The #event# placeholder stays in the name until markException replaces it; the
                // parameters start empty.
                first = "[ #event# ]"
                second = HashMap<String?, String?>()
            }
            else -> {
                first = ConcurrentLinkedQueue<Any?>()
            }
        }
    }

    /**
     * Kind 16 prepares resource lookups, kind 28 keeps only the context, and any other kind keeps
     * an empty list and the application context.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                com.google.android.gms.common.internal.Preconditions.checkNotNull(context)
                val resources = context.resources
                first = resources
                // Stores the package that owns this resource id, so getResourceString resolves
                // names inside that package.
                second = resources.getResourcePackageName(2131951752)
            }
            28 -> {
                first = context
            }
            else -> {
                first = ArrayList<Any?>()
                second = context.applicationContext
            }
        }
    }

    /**
     * Kind 25 keeps the break points and a data array one slot longer. For example, break points
     * [10, 20] give data [0, 0, 0].
     */
    constructor(binBreakPoints: IntArray) {
        kind = 25
        // Empty input is rejected before either slot is set.
        if (binBreakPoints.isEmpty()) {
            throw IllegalArgumentException("binBreakPoints[] cannot be empty.")
        }
        first = binBreakPoints
        val data = IntArray(binBreakPoints.size + 1)
        second = data
        Arrays.fill(data, 0)
    }

    constructor(store: KeyedStore?) {
        kind = 20
        first = HashMap<Any?, Any?>()
        second = store
    }

    /**
     * Kind 0 keeps the database and an EntityAdapter built from it with argument 3.
     */
    constructor(database: WorkDatabase_Impl?) {
        kind = 0
        first = database
        second = EntityAdapter(database, 3)
    }

    /**
     * Kind 1 stores in second what androidx.compose.runtime.b_2.t returns for the value.
     * currentValue reads it back as a MutableState.
     */
    constructor(host: StateHost?, value: UiValue?) {
        kind = 1
        first = host
        second = androidx.compose.runtime.b_2.t(value)
    }

    /**
     * Kind 8 keeps a counter of active block() holders and a flag that makes block() refuse while
     * it is true.
     */
    constructor(owner: GateOwner?) {
        kind = 8
        first = AtomicInteger(0)
        second = AtomicBoolean(false)
    }

    /**
     * Kind 22 keeps the processor and executor that stopWork uses.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: WorkTaskExecutor) {
        kind = 22
        first = processor
        second = workTaskExecutor
    }

    /**
     * Kind 12 keeps the provider that builds codecs, plus the per-class cache that lookup fills.
     */
    constructor(provider: SerializerProvider?) {
        kind = 12
        first = provider
        second = ClassCache()
    }

    constructor(source: SourceModel?, data: IntArray?) {
        kind = 23
        first = Converters.convert(source)
        second = data
    }

    /**
     * Kind 2 keeps the caller's matrix as scratch space for transformToWindow, and a two-int
     * buffer for getLocationInWindow.
     */
    constructor(matrix: FloatArray?) {
        kind = 2
        first = matrix
        second = IntArray(2)
    }

    /**
     * Resets the output matrix first, so earlier contents do not leak into the result, then adds
     * every ancestor's transform.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        MatrixHelper.reset(matrix)
        transformToWindow(view, matrix)
    }

    /**
     * Writes both arrays in order under "bin" and "data". For example, break points [10, 20] with
     * untouched data give {"bin":[10,20],"data":[0,0,0]}.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        val bins = JSONArray()
        for (value in first as IntArray) {
            bins.put(value)
        }
        val data = JSONArray()
        for (value in second as IntArray) {
            data.put(value)
        }
        try {
            json.put("bin", bins)
            json.put("data", data)
        } catch (e: JSONException) {
            e.printStackTrace()
            return json
        }
        return json
    }

    /**
     * Sends the current name and parameters. Call it after markException or setReason so their
     * values are included; before markException the name still contains #event#.
     */
    fun report() {
        EventReporter.report(first as String?, second as HashMap<*, *>?)
    }

    @Suppress("UNCHECKED_CAST")
    fun putParam(key: String?, value: String?) {
        if (second == null) {
            second = HashMap<String?, String?>()
        }
        (second as HashMap<String?, String?>).put(key, value)
    }

    /**
     * Uses a two-level cache: a ParamCache per class behind a soft reference, then one Outcome per
     * list of type keys. A reference cleared by the garbage collector is rebuilt on the next call.
     */
    override fun lookup(classRef: ClassRef, types: ArrayList<*>): Any? {
        val slot = (second as ClassCache).get(ClassMapper.javaClassOf(classRef)) as CacheSlot
        var cache: Any? = slot.ref.get()
        if (cache == null) {
            // The second check under the slot lock ensures that racing callers share one
            // ParamCache per slot rather than each installing their own.
            synchronized(slot) {
                cache = slot.ref.get()
                if (cache == null) {
                    cache = ParamCache()
                    slot.ref = SoftReference(cache)
                }
            }
        }
        val paramCache = cache as ParamCache
        val keys = ArrayList<Any?>(CollectionUtil.sizeOrDefault(types, 10))
        val size = types.size
        var index = 0
        while (index < size) {
            val item = types[index]
            index++
            keys.add(TypeWrapper(item as TypeRef))
        }
        val entries = paramCache.cache
        var result = entries.get(keys)
        if (result == null) {
            val value: Any? = try {
                (first as SerializerProvider).invoke(classRef, types) as Codec?
            } catch (e: Throwable) {
                // A provider failure is stored like a success, so later calls with the same keys
                // return the same failure object without calling the provider again.
                Failures.create(e)
            }
            val outcome = Outcome(value)
            // If two threads computed at once, putIfAbsent keeps the first stored Outcome and both
            // threads return it.
            result = entries.putIfAbsent(keys, outcome)
            if (result == null) {
                result = outcome
            }
        }
        return (result as Outcome).value
    }

    @Suppress("UNCHECKED_CAST")
    fun offerBitmap(bitmap: Bitmap) {
        second = bitmap
        (first as ConcurrentLinkedQueue<Bitmap>).add(bitmap)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getString(key: String, defaultValue: String?): String? {
        val cache = first as ConcurrentHashMap<String, String>
        val cached = cache.get(key)
        if (cached != null) {
            return cached
        }
        val decrypted = ((second as Holder).delegate as Decryptor).decrypt(key) ?: return null
        cache.put(key, decrypted)
        return decrypted
    }

    fun markException(site: String?) {
        // Replaces the placeholder, turning "[ #event# ]" into "[ EXCEPTION ]". A second call
        // leaves the name unchanged and only overwrites site_of_error.
        first = (first as String).replace("#event#", "EXCEPTION")
        putParam("site_of_error", site)
    }

    fun block(): Boolean {
        // Checking the flag and incrementing the counter under one lock keeps them consistent with
        // unblock(). Each true result must be matched by exactly one unblock().
        synchronized(this) {
            if (!(second as AtomicBoolean).get()) {
                (first as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    fun setReason(reason: String?) {
        putParam("reason", reason)
    }

    fun computeHash(key: CacheKey): String {
        // The borrowed digest goes back to the pool in finally, even when updateDigest throws.
        // MessageDigest.digest() also resets it for the next borrower.
        val pooled = (second as SharedHelper).acquire() as PooledDigest
        val hash: String
        try {
            key.updateDigest(pooled.messageDigest)
            val digest = pooled.messageDigest.digest()
            val buffer = HexUtil.hexBuffer
            // The hex buffer is shared by all callers, so filling it and copying it into a String
            // happen under its lock. String(buffer) takes the whole buffer, so its length must be
            // twice the digest length.
            hash = synchronized(buffer) {
                for (i in digest.indices) {
                    val value = digest[i]
                    val position = i * 2
                    val digits = HexUtil.hexDigits
                    // Each byte fills two characters, the high nibble first. For example, byte
                    // 0xAB at index i writes hexDigits[10] at 2i and hexDigits[11] at 2i+1.
                    buffer[position] = digits[(value.toInt() and 0xff) ushr 4]
                    buffer[position + 1] = digits[value.toInt() and 0xf]
                }
                String(buffer)
            }
        } finally {
            (second as SharedHelper).release(pooled)
        }
        return hash
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (second as CallbackCall).callbackExecutor.execute(DeliveryRunnable(this, first as HttpCallback, response, 20))
    }

    override fun loginCancel() {
        // Fails the pending task with code 100 instead of leaving it unresolved.
        val exception = AGCAuthException("login cancel by user", 100)
        (first as TaskCompletion).setException(exception)
    }

    override fun loginFailure(exception: Exception) {
        (first as TaskCompletion).setException(exception)
    }

    override fun loginSuccess(credential: AGConnectAuthCredential) {
        (second as AGConnectDefaultUser).link(credential).b(ResultListener(this, 1))
    }

    fun execute(runnable: Runnable?) {
        // Any Throwable from submission, including rejection, is logged and swallowed, so the
        // caller gets no error and the runnable does not run.
        try {
            (first as ThreadPoolExecutor).execute(runnable)
        } catch (e: Throwable) {
            LogUtil.error("ExecutorUtil", "ExecutorUtil fatal error")
        }
    }

    fun currentValue(): UiValue {
        return (second as H0_2<*>).value as UiValue
    }

    fun getKeyHash(key: CacheKey): String {
        // The lock is held only around reading and storing, so computeHash runs without blocking
        // other callers. Two threads that miss on the same key may both compute it, and the later
        // store overwrites the earlier one.
        var hash: String?
        synchronized(first as com.google.firebase.perf.util.i) {
            hash = (first as com.google.firebase.perf.util.i).a(key) as String?
        }
        // A null from first.a(key) is treated as "not stored yet".
        if (hash == null) {
            hash = computeHash(key)
        }
        synchronized(first as com.google.firebase.perf.util.i) {
            (first as com.google.firebase.perf.util.i).d(key, hash)
            return hash as String
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Removes the finished source from the queue's pending set under the queue's lock. The
        // task's own result is ignored.
        val queue = first as TaskQueue
        val source = second as TaskCompletionSource<*>
        synchronized(queue.lock) {
            queue.pending.remove(source)
        }
    }

    override fun onSuccess(result: Any?) {
        // On success, the stored user is changed (l = 1, saved through b) only when
        // getPasswordSetted() is 0; the task then resolves with null. Otherwise it fails with an
        // exception built from the response.
        val response: BaseResponse = result as com.huawei.agconnect.auth.internal.server.response.h_2
        val success = response.isSuccess()
        val completion = first as TaskCompletion
        if (success) {
            val core = second as AuthCore
            if (core.userStore.a() != null) {
                val store = core.userStore
                if (store.a().getPasswordSetted() == 0) {
                    val user = store.a()
                    user.l = 1
                    store.b(user)
                }
            }
            completion.setResult(null)
            return
        }
        completion.setException(AGCAuthException(response))
    }

    fun getResourceString(name: String?): String? {
        val packageName = second as String?
        val resources = first as Resources
        // An identifier of 0 means the name was not found. That case returns null rather than
        // letting getString throw.
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun destroyActionMode(mode: BaseActionMode?) {
        // First tells the client callback, through its framework ActionMode wrapper, that the mode
        // is ending. It then tears down the state of the x_2 in second.
        val wrapper = first as CallbackWrapper
        val frameworkMode = wrapper.getActionModeWrapper(mode)
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(frameworkMode)
        val delegate = second as x_2
        if (delegate.w != null) {
            // Removes the pending callback x only when w is set.
            delegate.l.decorView.removeCallbacks(delegate.x)
        }
        if (delegate.v != null) {
            // Any running animation is cancelled before a new fade to alpha 0 starts. The new
            // animator is kept in y so a later call can cancel it.
            val current = delegate.y
            if (current != null) {
                current.cancel()
            }
            val animator = ViewHelper.animate(delegate.v)
            animator.alpha(0.0f)
            delegate.y = animator
            animator.setListener(androidx.appcompat.app.n_2(this, 2))
        }
        delegate.u = null
        val group = delegate.A
        val viewTags = ViewHelper.viewTags
        InsetsHelper.requestApplyInsets(group)
        delegate.J()
    }

    @Suppress("UNCHECKED_CAST")
    fun prepareActionMode(mode: BaseActionMode?, menuModel: MenuBuilder?): Boolean {
        // Insets are requested again before the callback runs, as destroyActionMode does after it.
        val group = (second as x_2).A
        val viewTags = ViewHelper.viewTags
        InsetsHelper.requestApplyInsets(group)
        val wrapper = first as CallbackWrapper
        val frameworkMode = wrapper.getActionModeWrapper(mode)
        val menus = wrapper.menus as LiteMap<Any?, Any?>
        // Menu wrappers are cached per MenuBuilder in menus, so repeated prepare calls hand the
        // callback the same Menu instance.
        var menu = menus.get(menuModel) as Menu?
        if (menu == null) {
            menu = MenuWrapper(wrapper.context as Context, menuModel)
            menus.put(menuModel, menu)
        }
        return (wrapper.callback as ActionMode.Callback).onPrepareActionMode(frameworkMode, menu)
    }

    fun deliver(result: FetchResult) {
        val status = result.status
        val executor = second as androidx.recyclerview.widget.d_2
        val holder = first as Holder
        // Status 0 posts the result's value; any other status posts the status code. Both go
        // through the executor in second, not the calling thread.
        if (status == 0) {
            executor.execute(com.android.billingclient.api.f_2(15, holder, result.value))
            return
        }
        executor.execute(androidx.viewpager2.widget.n_2(holder, status, 5))
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = second as CardView
        // Keeps the raw shadow padding in card.d, then pads the card by shadow plus card.c. For
        // example, shadow 4,4,4,4 and c 8,0,8,0 give padding 12,4,12,4.
        card.d.set(left, top, right, bottom)
        val insets = card.c
        setCardPadding(card, left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom)
    }

    @Throws(ApiException::class, RecaptchaException::class)
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            com.google.android.gms.common.internal.Preconditions.checkNotNull(exception)
            val message = exception!!.message
            com.google.android.gms.common.internal.Preconditions.checkNotNull(message)
            return Tasks.forException<Any?>(zzbu(message))
        }
        val response = task.result as zzahk
        val siteKeyPath = response.zza()
        if (zzae.zzc(siteKeyPath)) {
            val error = StringJoin.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", first as String?)
            return Tasks.forException<Any?>(zzbu(error))
        }
        // The path must split on '/' into exactly four parts, and the key is the last one. For
        // example, "a/b/c/d" gives "d", while "a/b/c" fails as an invalid format.
        val parts: List<String> = zzv.zza('/').zza(siteKeyPath as CharSequence)
        val siteKey: String?
        if (parts.size != 4) {
            siteKey = null
        } else {
            siteKey = parts[3]
        }
        if (TextUtils.isEmpty(siteKey)) {
            val error = StringJoin.concat("Invalid siteKey format ", siteKeyPath)
            return Tasks.forException<Any?>(Exception(error))
        }
        // Level 4 is Log.INFO, so the message appears only when INFO logging is enabled for this
        // tag.
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (first as String?))
        }
        val handler = second as RecaptchaHandler
        val app = handler.app as AppInstance
        app.checkValid()
        val application = app.context as Application
        val clientTask: Task<RecaptchaTasksClient> = Recaptcha.fetchTaskClient(application, siteKey!!)
        val sameHandler = second as RecaptchaHandler
        val tenant = first as String?
        synchronized(sameHandler.lock) {
            sameHandler.lastResponse = response
            @Suppress("UNCHECKED_CAST")
            (sameHandler.clients as HashMap<Any?, Any?>).put(tenant, clientTask)
            return clientTask
        }
    }

    override fun toString(): String {
        // Kind 19 returns fixed text, so none of the cached decrypted values appear in logs.
        when (kind) {
            19 -> return "SecurityResourcesReader{mKey=, encrypt=true}"
            else -> return super.toString()
        }
    }

    override fun onFailure(call: HttpCall, throwable: Throwable) {
        (second as CallbackCall).callbackExecutor.execute(DeliveryRunnable(this, first as HttpCallback, throwable, 21))
    }

    @Throws(CryptoException::class)
    override fun sign(): ByteArray? {
        val request = second as SignRequest
        val algorithm = request.algorithm as SignAlgorithm
        val key = first as Key?
        when (algorithm) {
            SignAlgorithm.ECDSA, SignAlgorithm.RSA, SignAlgorithm.RSA_PSS -> {
                try {
                    val signature = Signature.getInstance(algorithm.algorithmName())
                    // The CryptoException thrown here matches none of the catch clauses below, so
                    // it reaches the caller unchanged.
                    if (key !is PrivateKey) {
                        throw CryptoException("sign key not private key")
                    }
                    signature.initSign(key)
                    signature.update(ByteArrays.copy(request.data as ByteArray?))
                    request.signature = ByteArrays.copy(signature.sign())
                } catch (e: NoSuchAlgorithmException) {
                    throw CryptoException(StringBuilder("Fail to sign : ").append(e.message).toString())
                } catch (e: InvalidKeyException) {
                    throw CryptoException(StringBuilder("Fail to sign : ").append(e.message).toString())
                } catch (e: InvalidAlgorithmParameterException) {
                    throw CryptoException(StringBuilder("Fail to sign : ").append(e.message).toString())
                } catch (e: SignatureException) {
                    throw CryptoException(StringBuilder("Fail to sign : ").append(e.message).toString())
                }
            }
            SignAlgorithm.HMAC -> {
                try {
                    val mac = Mac.getInstance(algorithm.algorithmName())
                    mac.init(key)
                    mac.update(ByteArrays.copy(request.data as ByteArray?))
                    request.signature = ByteArrays.copy(mac.doFinal())
                } catch (e: NoSuchAlgorithmException) {
                    throw CryptoException(StringBuilder("Fail to sign : ").append(e.message).toString())
                } catch (e: InvalidKeyException) {
                    throw CryptoException(StringBuilder("Fail to sign : ").append(e.message).toString())
                }
            }
            else -> throw CryptoException(StringBuilder("unsupported sign alg : ").append(algorithm.algorithmName()).toString())
        }
        // Returns request.signature, which the branch above has just set.
        return ByteArrays.copy(request.signature as ByteArray?)
    }

    fun stopWork(workSpecId: WorkToken, reason: Int) {
        // Builds a StopWorkRunnable with false and the given reason, and runs it on the executor
        // in second instead of stopping the work directly.
        val runnable = StopWorkRunnable(first as WorkProcessor, workSpecId, false, reason)
        (second as WorkTaskExecutorImpl).execute(runnable)
    }

    /**
     * Recurses to the topmost View first, so outer transforms enter the matrix before inner ones.
     * Each level applies its negative scroll, then its offset, then its own matrix when that is
     * not identity. For example, a parent at window location (0, 100) and a child at left 20, top
     * 30, with no scroll, give a child translation of (20, 130).
     */
    fun transformToWindow(view: View, matrix: FloatArray) {
        val parent = view.parent
        // tmpMatrix is reused at every level. Each level takes it only after its recursive call
        // returns, so nested calls do not overwrite one another's values.
        val tmpMatrix = first as FloatArray
        if (parent is View) {
            transformToWindow(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixHelper.reset(tmpMatrix)
            MatrixHelper.translate(tmpMatrix, scrollX, scrollY)
            MatrixMath.concat(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixHelper.reset(tmpMatrix)
            MatrixHelper.translate(tmpMatrix, left, top)
            MatrixMath.concat(matrix, tmpMatrix)
        } else {
            // The top View uses its window location, not left and top, which are relative to a
            // parent.
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixHelper.reset(tmpMatrix)
            MatrixHelper.translate(tmpMatrix, scrollX, scrollY)
            MatrixMath.concat(matrix, tmpMatrix)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixHelper.reset(tmpMatrix)
            MatrixHelper.translate(tmpMatrix, left, top)
            MatrixMath.concat(matrix, tmpMatrix)
        }
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            MatrixHelper.setFrom(tmpMatrix, viewMatrix)
            MatrixMath.concat(matrix, tmpMatrix)
        }
    }

    fun unblock() {
        // Decrements first and throws if the count drops below zero, which happens when unblock
        // runs more often than block returned true.
        synchronized(this) {
            (first as AtomicInteger).decrementAndGet()
            if ((first as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newEventReport(): Dispatcher {
            return Dispatcher(26)
        }
    }
}
