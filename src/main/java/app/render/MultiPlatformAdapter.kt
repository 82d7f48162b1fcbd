/*
 * One class serves as several unrelated plug-in implementations at once: a Media3 DRM session
 * manager that turns DRM content into an error session, a DynamiteModule version policy, a
 * typeface factory, a clock, a token-refresh info source and a value supplier, plus a shape edge
 * helper. The integer kind picks what get() returns, and the companion exposes one shared instance
 * per kind from 19 to 29, so callers reach a value through the matching field. The companion's
 * static helpers (snapshotting a view's state, listing superclass names, building typefaces) need
 * no instance. createDefault and createNamed both route through createTypeface.
 */
package app.render

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.media3.common.Format
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import app.cache.CacheEntry
import app.clock.TimeSource
import app.config.Config
import app.config.ConfigStore
import app.config.ConfigenceStoreRes
import app.context.AppContext
import com.facebook.AccessTokenManager.RefreshTokenInfo as ConfigSource
import app.context.SharedFlagStore
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher as DrmRequest
import androidx.media3.exoplayer.drm.DrmSessionManager as DrmSessionGate
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference as DrmSessionResult
import androidx.media3.exoplayer.drm.ErrorStateDrmSession
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as FlagComparison
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy as FlagSnapshotSource
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as FlagSource
import com.google.android.gms.dynamite.DynamiteModule as FlagUtils
import app.hooks.RenderHooks
import androidx.media3.exoplayer.analytics.PlayerId
import app.prefs.PrefsHelper
import app.provider.ProviderLists
import app.flags.FlagSupplier as ProviderSource
import app.reflect.ListenerReflector
import app.session.SessionCache
import app.state.ViewStateBuilder
import androidx.compose.ui.text.font.GenericFontFamily
import app.fonts.TypefaceFactory as FontProvider
import androidx.compose.ui.text.font.FontWeight
import app.time.ClockImpl
import app.typeface.FontUtils
import app.watch.PageNumberTextWatcher
import measureflags.zzoy
import measureflags.zzpe
import measureflags.zzpt
import measureflags.zzql
import measureflags.zzqr
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.json.JSONArray
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.MarkerEdgeTreatment

/**
 * kind is fixed at construction and read only by get(); an instance with a kind outside 19..29
 * still answers get() through its last branch.
 */
open class MultiPlatformAdapter(@JvmField val kind: Int) :
    DrmSessionGate,
    RenderHooks,
    FlagSource,
    FlagSnapshotSource,
    TimeSource,
    FontProvider,
    ConfigSource,
    ProviderSource {

    /**
     * Eleven shared instances, one per kind; each field's name is the only hint of what its get()
     * branch returns, and a new kind needs both a field here and its own case in get(), or it
     * falls into the last branch.
     */
    companion object {
        @JvmField
        val measurementBoolFlag: MultiPlatformAdapter = MultiPlatformAdapter(19)

        @JvmField
        val adsBoolFlag: MultiPlatformAdapter = MultiPlatformAdapter(20)

        @JvmField
        val listProvider: MultiPlatformAdapter = MultiPlatformAdapter(21)

        @JvmField
        val wrapperListProvider: MultiPlatformAdapter = MultiPlatformAdapter(22)

        @JvmField
        val intValueA: MultiPlatformAdapter = MultiPlatformAdapter(23)

        @JvmField
        val intValueB: MultiPlatformAdapter = MultiPlatformAdapter(24)

        @JvmField
        val longProvider: MultiPlatformAdapter = MultiPlatformAdapter(25)

        @JvmField
        val stringProvider: MultiPlatformAdapter = MultiPlatformAdapter(26)

        @JvmField
        val signalProvider: MultiPlatformAdapter = MultiPlatformAdapter(27)

        @JvmField
        val intValueC: MultiPlatformAdapter = MultiPlatformAdapter(28)

        @JvmField
        val defaultProvider: MultiPlatformAdapter = MultiPlatformAdapter(29)

        /**
         * Builds a JSON array of at most four ancestor class names, skipping both the direct
         * superclass and Object. Example: for C extends B extends A, the walk collects [B, A,
         * Object]; dropping B and then Object leaves [A].
         */
        @JvmStatic
        fun getSuperclassNames(cls: Class<*>): JSONArray {
            var superClass: Class<*>? = cls
            val superclasses: MutableList<Class<*>> = ArrayList()

            while (superClass?.superclass != null) {
                superClass = superClass.superclass
                superclasses.add(superClass)
            }

            // Drop the direct superclass
            superclasses.removeAt(0)

            // For a class that extends Object directly, the first removal already empties the
            // list, so this guard skips the second.
            if (superclasses.size > 0) {
                // Remove Object
                superclasses.removeAt(superclasses.size - 1)
            }

            val parents = JSONArray()

            var count = 0
            for (kls in superclasses) {
                // Nearest ancestors come first, so a deep hierarchy is cut off at its top.
                if (count >= 4) {
                    break
                }
                parents.put(kls.name)
                count++
            }

            return parents
        }

        /**
         * Records one view's state into the builder, chosen by the first matching widget type: an
         * EditText gets a text watcher instead of an immediate value, a CompoundButton stores "on"
         * or "off", a SeekBar its progress as text, and an ImageView its content description under
         * "content_desc".
         */
        @JvmStatic
        fun captureViewState(view2: View, viewStateBuilder: ViewStateBuilder) {
            val view: View = view2
            val builder: ViewStateBuilder = viewStateBuilder

            if (view is EditText) {
                view.addTextChangedListener(PageNumberTextWatcher(builder, 0))
                return
            }
            if (view is android.widget.CompoundButton) {
                val compoundButton: android.widget.CompoundButton = view
                builder.state = if (compoundButton.isChecked) "on" else "off"
                return
            }
            if (view is android.widget.SeekBar) {
                builder.state = view.progress.toString()
                return
            }
            if (view is android.widget.ImageView) {
                builder.add(view.contentDescription, "content_desc")
                return
            }
            // Any other view that is not a container contributes nothing.
            if (view !is ViewGroup) {
                return
            }
            val visible_views: MutableList<*> = ArrayList<Any?>()
            val scrollBounds: android.graphics.Rect = Rect()
            val visibleBounds: android.graphics.Rect = Rect()
            view.getGlobalVisibleRect(scrollBounds)

            view.isEnabled()
            view.isClickable()
            val canScrollDown: Boolean = view.canScrollVertically(1)
            val canScrollUp: Boolean = view.canScrollVertically(-1)
            val canScrollLeft: Boolean = view.canScrollHorizontally(-1)
            val canScrollRight: Boolean = view.canScrollHorizontally(1)

            if (view is android.widget.CompoundButton) {
                val compoundButton2: android.widget.CompoundButton = view
                ListenerReflector.find(compoundButton2, "mOnCheckedChangeListener")

            } else if (view is android.widget.SeekBar) {
                val seekBar: android.widget.SeekBar = view
                ListenerReflector.find(seekBar, "mOnSeekBarChangeListener")

            } else {
                view.hasOnClickListeners()
            }

            view.isScrollContainer()

            val viewRef: WeakReference<*> = WeakReference<Any?>(view)
            // A ViewGroup records its scroll offsets only when it can scroll in at least one
            // direction; canScrollVertically(1) checks downward and (-1) upward, and
            // canScrollHorizontally checks left with -1 and right with 1.
            if (canScrollDown || canScrollUp || canScrollLeft || canScrollRight) {
                builder.add(view.scrollX, "scroll_x")
                builder.add(view.scrollY, "scroll_y")
            }
        }

        /**
         * Maps a family name, a Compose FontWeight and a style flag to an Android Typeface: the
         * plain case (style 0, normal weight, no family) returns Typeface.DEFAULT, a missing or
         * empty family gives the default family in the resolved style, and otherwise the named
         * family is created in that style.
         */
        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight?, style: Int): Typeface {
            if (style == 0 && weight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // The Android style used by both later branches comes from FontUtils.resolveStyle
            // applied to style and weight.
            val androidStyle: Int = FontUtils.resolveStyle(style, weight)
            if (familyName == null || familyName.length == 0) {
                return Typeface.defaultFromStyle(androidStyle)
            }
            return Typeface.create(familyName, androidStyle)
        }
    }

    /**
     * Lazily creates the process-wide SharedFlagStore and keeps it in SharedFlagStore.instance, so
     * later calls return that same object.
     */
    @Synchronized
    open fun getSharedInstance(): SharedFlagStore {
        // @Synchronized locks only this instance, and the companion holds eleven of them, so this
        // class-level lock is what stops two adapters from each creating a store.
        synchronized(MultiPlatformAdapter::class.java) {
            var inst: SharedFlagStore? = SharedFlagStore.instance
            if (inst == null) {
                val prefs: PrefsHelper =
                    PrefsHelper.getInstance(AppContext.context())
                inst = SharedFlagStore(prefs, ClockImpl())
                SharedFlagStore.instance = inst
            }

            return inst
        }
    }

    override fun prepare() {
    }

    /**
     * Pre-acquisition holds nothing, so every format gets the empty reference.
     */
    override fun preacquireSession(request: DrmRequest?, format: Format): DrmSessionResult {
        return DrmSessionResult.EMPTY
    }

    /**
     * Passes a null family name, so createTypeface returns Typeface.DEFAULT or the default family
     * in the requested style.
     */
    override fun createDefault(style: Int, weight: FontWeight): Typeface {
        return createTypeface(null, weight, style)
    }

    /**
     * Milliseconds since boot, which keeps counting through deep sleep and ignores wall-clock
     * changes.
     */
    override fun now(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun isCompatible(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun createCache(): CacheEntry {
        throw IllegalStateException("not implemented")
    }

    /**
     * Picks a system sans-serif variant from the weight's hundreds, then checks that the platform
     * really resolved it. Example: weight 300 gives w = 3 and "sans-serif-light"; 500 gives
     * "sans-serif-medium"; 700 gives w = 7 and plain "sans-serif"; 900 gives "sans-serif-black".
     */
    override fun createNamed(fontFamily: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        val w: Int = weight.weight / 100
        val family: String = if (w in 0..1) {
            "sans-serif-thin"
        } else if (w in 2..3) {
            "sans-serif-light"
        } else if (w == 4) {
            "sans-serif"
        } else if (w != 5) {
            if (w in 6..7) {
                "sans-serif"
            } else if (w in 8..10) {
                "sans-serif-black"
            } else {
                "sans-serif"
            }
        } else {
            "sans-serif-medium"
        }
        var result: Typeface?
        if (family.length == 0) {
            result = null
        } else {
            val candidate: Typeface = createTypeface(family, weight, style)
            val styled: Typeface =
                Typeface.create(Typeface.DEFAULT, FontUtils.resolveStyle(style, weight))
            // If the named family comes back equal to the default family in the same style, by
            // either way of building it, the variant is treated as unavailable.
            if (candidate == styled || candidate == createTypeface(null, weight, style)) {
                result = null
            } else {
                result = candidate
            }
        }
        // An unresolved variant falls back to plain "sans-serif" in the requested style.
        return if (result == null) createTypeface("sans-serif", weight, style) else result
    }

    override fun supportsScale(value: Float): Boolean {
        return false
    }

    /**
     * Remote-version lookup used by selectModule, forwarded directly to FlagUtils.zza.
     */
    override fun zza(context: Context, str: String, defaultValue: Boolean): Int {
        return FlagUtils.zza(context, str, defaultValue)
    }

    override val isEmpty: Boolean
        get() = true

    /**
     * Fixed token-refresh setting; this grant type goes with the graphPath below.
     */
    override val grantType: String get() {
        return "fb_extend_sso_token"
    }

    /**
     * Marks the session cache valid with a fresh stamp and does nothing if it is already valid.
     * LOCK serializes callers so that only one computes a stamp, while MONITOR is held only while
     * reading or writing the flag and stamp, not during computeStamp.
     */
    override fun resetSessionCache() {
        synchronized(SessionCache.LOCK) {
            synchronized(SessionCache.MONITOR) {
                if (SessionCache.valid) {
                    return
                }
            }
            val next: Long = SessionCache.computeStamp()
            synchronized(SessionCache.MONITOR) {
                SystemClock.elapsedRealtime()
                // Stamp and flag are written together under MONITOR, so a reader holding MONITOR
                // sees both updates or neither.
                SessionCache.stamp = next
                SessionCache.valid = true
                return
            }
        }
    }

    /**
     * Compares the local version (zzb) with the remote one (zza, called with true) on the given
     * source and records the choice: 0 when both are 0, -1 when local is at least remote, 1 when
     * remote is higher. Example: local 3 and remote 3 give -1; local 0 and remote 2 give 1.
     */
    override fun selectModule(context: Context, flag: String, source: FlagSource): FlagComparison {
        val comparison: FlagComparison = FlagComparison()
        comparison.localVersion = source.zzb(context, flag)
        val remote: Int = source.zza(context, flag, true)
        comparison.remoteVersion = remote
        if (comparison.localVersion == 0 && remote == 0) {
            comparison.selection = 0
        } else {
            val comparison2: FlagComparison
            if (comparison.localVersion >= remote) {
                comparison2 = comparison
                comparison2.selection = -1
            } else {
                comparison2 = comparison
                comparison2.selection = 1
            }
        }
        return comparison
    }

    override fun setPlayer(looper: Looper, callback: PlayerId) {
    }

    override val graphPath: String get() {
        return "oauth/access_token"
    }

    /**
     * A format without DRM init data needs no session and gets null; a DRM-protected format gets a
     * session already in its error state, wrapping an UnsupportedDrmException, so the player sees
     * that error instead of a working session.
     */
    override fun acquireSession(request: DrmRequest?, format: Format): ErrorStateDrmSession? {
        if (format.drmInitData == null) {
            return null
        }
        return ErrorStateDrmSession(
            DrmSession.DrmSessionException(UnsupportedDrmException(1), 6001)
        )
    }

    /**
     * Consistent with acquireSession: 1 for a format carrying DRM init data, 0 otherwise.
     */
    override fun getCryptoType(format: Format): Int {
        return if (format.drmInitData != null) 1 else 0
    }

    override fun scale(): Float {
        return 1.0f
    }

    /**
     * Local-version lookup used by selectModule, through FlagUtils.getLocalVersion.
     */
    override fun zzb(context: Context, flag: String): Int {
        return FlagUtils.getLocalVersion(context, flag)
    }

    override fun release() {
    }

    override fun offset(): Float {
        return 0.0f
    }

    override fun clear() {
    }

    /**
     * True only for a subclass that is also a MarkerEdgeTreatment.
     */
    open fun isSpecialized(): Boolean {
        return this is MarkerEdgeTreatment
    }

    /**
     * Edge-drawing hook: extends the shape path along the edge's own axis to x = incomingOffset at
     * y = 0.
     */
    open fun applyOffset(
        incomingOffset: Float, localAffectedLineSpans: Float, textDrawingOffset: Float,
        binding: ShapePath
    ) {
        binding.lineTo(incomingOffset, 0f)
    }

    /**
     * Looks the config up under AppContext.configKey() on every call, with no caching; a missing
     * entry yields Config.DEFAULT.copyDefaults() instead of null.
     */
    @Synchronized
    open fun getCurrentConfig(): Config? {
        val stored: ConfigenceStoreRes? =
            ConfigStore.load(AppContext.configKey())
        return if (stored == null) Config.DEFAULT.copyDefaults() else stored.config
    }

    /**
     * Dispatches on kind to the value source behind each companion field; kinds 23, 24 and 28
     * convert their result to Int, and any kind without its own case, 29 included, takes the last
     * branch.
     */
    override fun get(): Any {
        when (kind) {
            19 -> {
                return zzpe.zza()
            }
            20 -> {
                return zzpt.zza()
            }
            21 -> {
                val lists: List<*>? = ProviderLists.all
                return zzql.zzd()
            }
            22 -> {
                val lists2: List<*>? =
                    ProviderLists.all
                return zzqr.zza()
            }
            23 -> {
                val lists3: List<*>? =
                    ProviderLists.all
                return zzoy.zzal().toInt()
            }
            24 -> {
                val lists4: List<*>? =
                    ProviderLists.all
                return zzoy.zzaq().toInt()
            }
            25 -> {
                val lists5: List<*>? =
                    ProviderLists.all
                return zzoy.zzn()
            }
            26 -> {
                val lists6: List<*>? =
                    ProviderLists.all
                return zzoy.zzT()
            }
            27 -> {
                val lists7: List<*>? =
                    ProviderLists.all
                return zzoy.zzJ()
            }
            28 -> {
                val lists8: List<*>? =
                    ProviderLists.all
                return zzoy.zzP().toInt()
            }
            else -> {
                val lists9: List<*>? =
                    ProviderLists.all
                return zzoy.zzR()
            }
        }
    }
}
