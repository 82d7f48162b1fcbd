package app.compose.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import androidx.media3.common.b_2
import app.binder.ServiceInterface
import app.binder.ServiceStub
import app.brush.Brush
import app.brush.BrushStyle
import app.brush.BrushSupplier
import app.buffer.ParsableByteArray
import app.checks.NodeChecks
import app.collection.ObjectVector
import app.di.AppComponent2
import app.di.ServiceFactory
import app.fontscale.FontScaleTable
import app.handler.HandlerProvider
import app.key.HashKey
import app.layout.IntrinsicScopeInfo
import app.layout.LayoutScope
import app.layout.Measurable
import app.logging.LogSink
import app.metrics.MetricCounter
import app.node.ModifierNode
import app.output.Placer
import app.perf.MetricsHelper
import app.provider.Provider2
import app.provider.ProviderHandle
import app.source.MediaItemSource
import app.task.CachedLayoutImpl
import app.task.LayoutOwner
import app.ui.actions.ActionUtils
import app.ui.actions.CacheOwner
import app.ui.actions.CachedLayout
import app.ui.actions.DelegatingNode
import app.ui.actions.DrawerSettingsThemeItemBinding
import app.ui.actions.IntrinsicAxis
import app.ui.actions.IntrinsicMode
import app.ui.actions.IntrinsicRequest
import app.ui.actions.LayerCallback
import app.ui.actions.RootNode
import app.ui.actions.SetNode
import app.unit.Asserts
import app.unit.ConstraintsFactory
import app.unit.Density
import app.unit.PackedUnit
import app.unit.UnitTypeCheck
import app.util5.ByteUtils
import app.util5.OffsetPacker
import com.google.firebase.perf.util.Timer
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections

/** Small helpers of several SDKs, kept in one class; its callers name it ComposeHelpers. */
object ComposeHelpers {

/** Appends [flag] to the builder, then [separator], and converts to string. */
fun appendFlagAndChar(sb: StringBuilder, flag: Boolean, separator: Char): String {
    sb.append(flag)
    sb.append(separator)
    return sb.toString()
}

/** Returns a new builder holding [receiver] followed by [arg]. */
fun concatStrings(receiver: String?, arg: String?): StringBuilder = StringBuilder().append(receiver).append(arg)

/** Creates a single-entry hash map from a class key to its provider. */
fun createClassMap(key: Class<*>, handle: HandlerProvider): HashMap<Class<*>, HandlerProvider> = hashMapOf(key to handle)

/** Creates a single-entry hash map of string to string. */
fun createStringMap(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)

/** Returns an unmodifiable copy of the given hash map. */
fun toUnmodifiableMap(map: HashMap<Any?, Any?>): Map<Any?, Any?> = Collections.unmodifiableMap(HashMap(map))

/** Wraps a ServiceFactory for the given component and key in a provider handle. */
fun createLazyValue(component: AppComponent2, key: Int): ProviderHandle = Provider2.create(ServiceFactory(component, key, 2))

/** Passes the timer's reading to [countA], then hands [countB] to MetricsHelper. */
fun recordTimerMetric(timer: Timer, countA: MetricCounter, countB: MetricCounter) {
    countA.record(timer.a())
    MetricsHelper.finish(countB)
}

/** Appends [index] to builder, then logs the tag and content. */
fun logBuilderMessage(sb: StringBuilder, index: Int, tag: String) {
    sb.append(index)
    LogSink.log(tag, sb.toString())
}

/** Builds a media3 value from [source] and emits it to [group]. */
fun emitMediaItem(source: MediaItemSource, group: Placer) {
    group.emit(b_2(source))
}

/** Requires [bundle] and [value] to be non-null, then checks whether the bundle holds [key]. */
fun hasBundleKey(bundle: Bundle, bundleName: String?, value: String, valueName: String?, key: String?): Boolean =
    bundle.containsKey(key)

/** Searches ancestors for a modifier-local value, falling back to the default function. */
fun resolveModifierLocal(consumer: ModifierLocalConsumer, key: FunctionHolder): Any? {
    val node = consumer as ModifierNode
    // Both attachment checks run before walking. Ancestors are then visited nearest first: the
    // rest of this owner's chain, then each parent owner's chain.
    if (!node.node.isAttached) {
        NodeChecks.onUnattachedAccess("ModifierLocal accessed from an unattached node")
    }
    if (!node.node.isAttached) {
        NodeChecks.onUnattachedVisit("visitAncestors called on an unattached node")
    }
    var ancestor: ModifierNode? = node.node.parent
    var owner: SetNode? = ActionUtils.findSetNode(consumer)
    while (owner != null) {
        // An owner whose aggregateSet lacks flag 32 is skipped entirely.
        if (((owner.sessionSettings.modifier as ModifierNode).aggregateSet and 32) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and 32) != 0) {
                    var current: ModifierNode? = ancestor
                    var stack: ObjectVector<ModifierNode?>? = null
                    while (current != null) {
                        if (current is ModifierLocalConsumer) {
                            // The nearest consumer holding the key wins. containsKey is used, so a
                            // stored null is returned rather than falling back.
                            if (current.modifierLocals.containsKey(key)) {
                                return current.modifierLocals.get(key)
                            }
                        } else if ((current.kindSet and 32) != 0 && current is DelegatingNode) {
                            // With several flagged delegates, the first one and every later one
                            // are pushed onto the stack and popped in LIFO order.
                            var child: ModifierNode? = current.head
                            var count = 0
                            while (child != null) {
                                if ((child.kindSet and 32) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = child
                                    } else {
                                        if (stack == null) {
                                            stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(child)
                                    }
                                }
                                child = child.sibling
                            }
                            // a single matching delegate is visited directly
                            if (count == 1) continue
                        }
                        current = ActionUtils.popNode(stack)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        owner = owner.parent()
        val settings = owner?.sessionSettings
        // The search continues from the parent owner's parentNode, or ends when there is no parent
        // owner.
        ancestor = if (settings != null) settings.parentNode as RootNode else null
    }
    // Reached only when no ancestor holds the key. The default is computed again on every such
    // call.
    return key.function.invoke()
}

/** Computes max intrinsic height via the measure policy. */
fun maxIntrinsicHeight(policy: DrawerSettingsThemeItemBinding, scope: LayoutScope, measurable: Measurable, maxDepth: Int): Int = policy.measure(
    IntrinsicScopeInfo(scope, scope.layoutDirection),
    IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicAxis.Height, 0),
    ConstraintsFactory.create(maxDepth, 0, 13)
).height

/** Computes max intrinsic width via the measure policy. */
fun maxIntrinsicWidth(policy: DrawerSettingsThemeItemBinding, scope: LayoutScope, measurable: Measurable, maxDepth: Int): Int = policy.measure(
    IntrinsicScopeInfo(scope, scope.layoutDirection),
    IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicAxis.Width, 0),
    ConstraintsFactory.create(0, maxDepth, 7)
).width

/** Merges [b] into [a]; when only one of them is a BrushStyle, that one is returned. */
fun mergeDimension(a: Brush, b: Brush): Brush {
    val bIsStyle = b is BrushStyle
    return when {
        // When both are styles, b's alpha is used unless it is NaN. For example, alpha 0.5 gives
        // 0.5, while NaN takes the value supplied from a.
        bIsStyle && a is BrushStyle -> {
            val fallback = BrushSupplier(a, 0)
            val alpha = (b as BrushStyle).alpha
            BrushStyle(null, if (alpha.isNaN()) (fallback.invoke() as Number).toFloat() else alpha)
        }

        bIsStyle && a !is BrushStyle -> b
        !bIsStyle && a is BrushStyle -> a
        else -> b.orElseGet(BrushSupplier(a, 1) as () -> Brush)
    }
}

/** Computes min intrinsic height via the measure policy. */
fun minIntrinsicHeight(policy: DrawerSettingsThemeItemBinding, scope: LayoutScope, measurable: Measurable, maxDepth: Int): Int = policy.measure(
    IntrinsicScopeInfo(scope, scope.layoutDirection),
    IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicAxis.Height, 0),
    ConstraintsFactory.create(maxDepth, 0, 13)
).height

/** Computes min intrinsic width via the measure policy. */
fun minIntrinsicWidth(policy: DrawerSettingsThemeItemBinding, scope: LayoutScope, measurable: Measurable, maxDepth: Int): Int = policy.measure(
    IntrinsicScopeInfo(scope, scope.layoutDirection),
    IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicAxis.Width, 0),
    ConstraintsFactory.create(0, maxDepth, 7)
).width

/** Converts [dp] to pixels and rounds to the nearest integer, returning Int.MAX_VALUE for infinite results. */
fun Density.dpToPxInt(dp: Float): Int {
    val px = toPx(dp)
    // Both positive and negative infinity map to Int.MAX_VALUE. Math.round rounds half up, so 10.5
    // gives 11 and -2.5 gives -2.
    return if (java.lang.Float.isInfinite(px)) Int.MAX_VALUE else Math.round(px)
}

/** Passes [wrapper] and [offset] to [Placer.place] with a trailing zero. */
fun measureChildWithLayout(placer: Placer, wrapper: ParsableByteArray, offset: Int) {
    placer.place(wrapper, offset, 0)
}

/** Converts Sp to Px using font scale table or linear fallback. */
fun spToPxFloat(unit: Long, scale: Density): Float {
    if (!UnitTypeCheck.matches(PackedUnit.type(unit), 4294967296L)) {
        Asserts.fail("Only Sp can convert to Px")
    }
    FontScaleTable.table
    // Below 1.03 the result is linear: scale 1.0 and 16sp give 16. At or above 1.03 the table
    // converter is used, falling back to linear when the lookup is null.
    if (scale.fontScale() >= 1.03f) {
        val converter = FontScaleTable.lookup(scale.fontScale())
        val sp = PackedUnit.value(unit)
        return if (converter != null) converter.toPx(sp) else scale.fontScale() * sp
    }
    val sp = PackedUnit.value(unit)
    return scale.fontScale() * sp
}

/** Converts both halves of a packed value with toPxFloat; the unspecified value is returned unchanged. */
fun toPxOffset(offset: Long, density: Density): Long {
    // The high 32 bits hold the first float and the low 32 bits the second. The unspecified value
    // passes through unconverted.
    if (offset != 0x7FC00000_7FC00000L) {
        return OffsetPacker.pack(
            density.toPxFloat(java.lang.Float.intBitsToFloat((offset shr 32).toInt())),
            density.toPxFloat(java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFF).toInt()))
        )
    }
    return 0x7FC00000_7FC00000L
}

/** Converts Sp to Px by way of the density's own conversion. */
fun spToPxViaDp(unit: Long, density: Density): Float {
    if (!UnitTypeCheck.matches(PackedUnit.type(unit), 4294967296L)) {
        Asserts.fail("Only Sp can convert to Px")
    }
    return density.toPx(density.toDp(unit))
}

/** Converts a packed Size (2-float) to Px-based Size, returning Unspecified when the input is Unspecified. */
fun toPxPackedSize(size: Long, density: Density): Long {
    if (size == 0x7FC00000_7FC00000L) {
        return 0x7FC00000_7FC00000L
    }
    val widthPx = density.toPx(java.lang.Float.intBitsToFloat((size shr 32).toInt()))
    val heightPx = density.toPx(java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt()))
    // The low half is masked so a negative height's sign extension cannot overwrite the width
    // bits.
    return (java.lang.Float.floatToRawIntBits(widthPx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(heightPx)
        .toLong() and 0xFFFFFFFF)
}

/** Converts a pixel value [px] back to Sp, reversing font scale interpolation when available. */
fun pxToSpPacked(density: Density, px: Float): Long {
    FontScaleTable.table
    // Written as !(>=) rather than <, so a NaN font scale also takes the linear branch. For
    // example, 32px at scale 2.0 with no converter gives 16.
    if (!(density.fontScale() >= 1.03f)) {
        return ByteUtils.packFloatBits(4294967296L, px / density.fontScale())
    }
    val converter = FontScaleTable.lookup(density.fontScale())
    return ByteUtils.packFloatBits(4294967296L, if (converter != null) converter.fromPx(px) else px / density.fontScale())
}

/** Obtains a reusable CachedLayout from the weak reference pool or creates a new instance. */
@Suppress("UNCHECKED_CAST")
fun obtainCachedLayout(owner: CacheOwner, measureFn: Function2<*, *, *>, callback: LayerCallback, changeCount: Int): CachedLayout {
    val layoutOwner = owner as LayoutOwner
    var ref: Reference<*>?
    var pool: ObjectVector<Any?>
    // drop references whose targets were collected
    do {
        val cacheRefs = layoutOwner.cacheRefs
        ref = (cacheRefs.queue as ReferenceQueue<*>).poll()
        pool = cacheRefs.cache as ObjectVector<Any?>
        if (ref != null) pool.remove(ref)
    } while (ref != null)
    var cached: Any?
    do {
        val size = pool.size
        if (size == 0) {
            cached = null
            break
        }
        cached = (pool.removeAt(size - 1) as Reference<*>).get()
    } while (cached == null)
    val layout = cached as CachedLayout?
    return if (layout != null) {
        layout.update(measureFn, callback)
        layout
    } else {
        CachedLayoutImpl(layoutOwner.graphicsContext.nextId(), layoutOwner.graphicsContext, layoutOwner, measureFn, callback)
    }
}

/** Returns initial * multiplier + element + tag. */
fun hashCombine4(initial: Int, multiplier: Int, element: Int, tag: Int): Int = initial * multiplier + element + tag

/** Hashes (element.hashCode() + initial) * tag. */
fun hashCombineString(initial: Int, tag: Int, element: String): Int = (element.hashCode() + initial) * tag

/** Hashes (initial.hashCode() + element) * tag. */
fun hashCombineObject(initial: HashKey, element: Int, tag: Int): Int = (initial.hashCode() + element) * tag

/** Reads a strong binder as a ServiceInterface and recycles the parcel. */
fun readBinderAsInterface(parcel: Parcel): ServiceInterface {
    val binder = parcel.readStrongBinder()
    val result = ServiceStub.asInterface(binder)
    // The parcel is recycled here, so callers must not read from it afterwards.
    parcel.recycle()
    return result
}

/** Creates an explicit Intent for [targetClass]; [context] must be non-null. */
fun createExplicitIntent(context: Context, contextName: String?, intentContext: Context, targetClass: Class<*>): Intent =
    Intent(intentContext, targetClass)

/** Advances the iterator and returns a new ClassCastException. */
fun newClassCastException(iterator: Iterator<*>): ClassCastException {
    // Throws NoSuchElementException when the iterator is exhausted, before any exception is built.
    iterator.next()
    return ClassCastException()
}

/** Returns the element at [index] counted from the end of the list. */
fun getFromEnd(index: Int, elements: List<*>): Any? = elements[(elements.size - index)]

/** Concatenates argument + separator + receiver char. */
fun joinWithChar(receiver: Char, argument: String, separator: String?): String = StringBuilder(argument).append(separator).append(receiver).toString()

/** Concatenates midStr + separator + sep1 + argument. */
fun formatTwoInts(separator: Int, argument: Int, midStr: String, sep1: String?): String = StringBuilder(midStr)
    .append(separator)
    .append(sep1)
    .append(argument)
    .toString()

/** Concatenates midStr + separator + sep1 + argument + sep2. */
fun buildFiveParts(separator: Int, argument: Int, midStr: String, sep1: String?, sep2: String?): String = StringBuilder(midStr)
    .append(separator)
    .append(sep1)
    .append(argument)
    .append(sep2)
    .toString()

/** Concatenates a long value with a prefix string. */
fun appendLong(receiver: Long, argument: String): String = StringBuilder(argument).append(receiver).toString()

/** Appends three strings to an existing StringBuilder and converts to string. */
fun appendThreeStrings(sb: StringBuilder, a: String?, b: String?, c: String?): String {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    return sb.toString()
}
}
