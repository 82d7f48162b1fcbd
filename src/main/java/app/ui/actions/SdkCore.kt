/*
 * Bundles many unrelated zero-argument callbacks into one class, choosing the body by the integer
 * `caseIndex` fixed at construction. Each instance carries two untyped slots, `owner` and
 * `argument`, and each branch of `invoke` casts them to the types it expects before using them.
 * Several branches act only through side effects on the objects they receive and return `Unit`.
 * Others return a computed value, such as a view-model factory, a rectangle-like object or an
 * offset wrapper. Instances keep no state of their own beyond the three constructor values. The
 * final branch also takes a lock on an object it is handed.
 */
package app.ui.actions

import B0.C0_2
import B0.D0
import B0.E_2
import B0.H_2
import B0.N
import B0.O_2
import B0.V_2
import B0.f_2
import B0.l0_2
import B0.l_2
import B0.r_2
import B0.z0_2
import C0.K0_2
import C0.M0_2
import android.view.KeyEvent
import android.view.MotionEvent
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import com.caltavik.settings.ui.screen.developer.DeveloperOptionsFragment
import com.caltavik.settings.ui.screen.duas.DuasSettingsFragment
import com.caltavik.settings.ui.screen.feedback.FeedbackFragment
import com.caltavik.settings.ui.screen.language.LanguageSettingsFragment
import com.caltavik.settings.ui.screen.main.SettingsFragment
import com.caltavik.settings.ui.screen.notifications.NotificationSettingsFragment
import com.caltavik.settings.ui.screen.popup.PopupSettingsFragment
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.main.MainPrayersSoundsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan.PrayerSoundSettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment
import com.caltavik.settings.ui.screen.prayer.manual_correction.ManualCorrectionFragment
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import com.caltavik.tasbih.ui.screen.main.TasbihFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * `caseIndex` selects the branch of `invoke`, and `owner` and `argument` must have the types that
 * branch casts them to, or `invoke` throws `ClassCastException`. The `0` passed to `Lambda` is the
 * arity and matches `Function0`.
 */
class SdkCore(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes `caseIndex` at 28, so `invoke` stores `target.p0()` into `ref.element`. This is the
     * only constructor that checks the slot types at compile time.
     */
    constructor(ref: Ref.ObjectRef<i0.m_2?>, target: i0.u_2) : this(
        caseIndex = 28,
        owner = target,
        argument = ref
    )

    /**
     * Each call re-runs the chosen branch on the current state of `owner` and `argument`. Nothing
     * is cached between calls.
     */
    override fun invoke(): Any? {
        // Any `caseIndex` outside 0..28, including a negative one, falls through to the final
        // `else` branch.
        when (caseIndex) {
            0 -> {
                val nodes = (owner as H_2).F
                // The whole walk is skipped unless bit 8 is set in `d` of `nodes.f`, so a chain
                // with no flagged entries costs one test.
                if (((nodes.f as d0.p_2).d and 8) != 0) {
                    // Starts at `nodes.e` and moves along the chain by `e` (see the end of the
                    // outer loop). Only entries whose own `c` has bit 8 are explored in depth.
                    var node: d0.p_2? = nodes.e as D0
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            // Walks the node and its delegates, keeping pending branches on a stack
                            var current: d0.p_2? = node
                            // Created only when a branch has at least two flagged delegates, with
                            // an initial capacity of 16. Single-path walks never allocate it.
                            var pending: T.e_2<d0.p_2>? = null
                            while (current != null) {
                                // The `Ref` passed as `argument` is shared by the whole walk, so a
                                // value created here is what every later `C0_2` entry receives
                                // through `p`.
                                if (current is C0_2) {
                                    val modifier = current
                                    val mergeRequested = modifier.t()
                                    val chosenModifierNode = argument as Ref.ObjectRef<J0.j_2>
                                    // When `t()` is true, a fresh `J0.j_2` with `d = true`
                                    // replaces the shared element before `p` sees it. Otherwise
                                    // `p` gets whatever earlier steps left in the ref.
                                    if (mergeRequested) {
                                        val configuration = J0.j_2()
                                        chosenModifierNode.element = configuration
                                        configuration.d = true
                                    }
                                    // `W()` sets `c` on the element the ref holds at this point,
                                    // which may be the one just created above.
                                    if (modifier.W()) {
                                        chosenModifierNode.element.c = true
                                    }
                                    modifier.p(chosenModifierNode.element)
                                } else if ((current.c and 8) != 0 && current is l_2) {
                                    var delegate = current.p
                                    var matchCount = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 8) != 0) {
                                            // With three flagged delegates A, B and C, A first
                                            // becomes `current`. At B, both A and B are pushed and
                                            // `current` is cleared. C is then pushed, leaving
                                            // `matchCount` at 3.
                                            matchCount++
                                            if (matchCount == 1) {
                                                current = delegate
                                            } else {
                                                // The pending holder is created lazily, and the
                                                // first-found delegate is pushed only once because
                                                // `current` is nulled right after.
                                                if (pending == null) pending = T.e_2<d0.p_2>(arrayOfNulls(16))
                                                if (current != null) {
                                                    pending.b(current)
                                                    current = null
                                                }
                                                pending.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    // Exactly one match means `current` already points at it, so
                                    // the loop continues without touching `pending`. Zero or
                                    // several matches fall through to take the next node from
                                    // `pending`.
                                    if (matchCount == 1) continue
                                }
                                // Reached after a `C0_2` entry, after an entry that is not
                                // expanded, and after a branch with zero or several matches.
                                // `f_2.f(pending)` supplies the next node, and the loop ends when
                                // it yields null.
                                current = f_2.f(pending)
                            }
                        }

                        node = node.e
                    }
                }
                // Returns `Unit` whether or not the walk ran.
                return Unit
            }
            1 -> {
                // `a.c()` may return null, in which case nothing is emitted.
                val localScrollCaptureInProgress = (owner as z0_2)
                    .a
                    .c()
                if (localScrollCaptureInProgress != null) {
                    val onEmitScrollCaptureResult = argument as O_2

                    // The `O_2` argument is wrapped in `N` before being handed to the callback.
                    localScrollCaptureInProgress.invoke(N(onEmitScrollCaptureResult))
                }
                return Unit
            }
            2 -> {
                val delegate = owner as V_2
                val layoutState = delegate.f
                // Resets `h` on the shared state before the children are revisited.
                layoutState.h = 0
                val children = layoutState.a.z()
                val childContent = children.a
                val childCount = children.c
                for (index in 0 until childCount) {
                    // Each child's `i` is moved into `h` and `i` is set to `Int.MAX_VALUE`. A
                    // child whose `i` is still `Int.MAX_VALUE` after the `g0().a()` call below was
                    // therefore not given a new value there. The `!!` throws if a child has no
                    // `q`.
                    val child = (childContent[index] as H_2).H.q!!
                    child.h = child.i
                    child.i = Int.MAX_VALUE
                    // Only `InLayoutBlock` is downgraded to `NotUsed`, and any other value of `j`
                    // is left alone.
                    if (child.j == E_2.InLayoutBlock) {
                        child.j = E_2.NotUsed
                    }
                }

                val ownerState = delegate.f
                val alignedChildren = ownerState.a.z()
                val alignedContent = alignedChildren.a
                val alignedCount = alignedChildren.c
                // Clears `r.d` on every child, so the final loop copies only values that were set
                // again during the call below.
                for (index in 0 until alignedCount) {
                    val child = (alignedContent[index] as H_2).H.q!!
                    child.r.d = false
                }

                // If `g().X` is non-null, each child's `v0()` node gets `h` set to `X.h` just for
                // the duration of `argument.g0().a()`. It is set back to `false` afterwards, so
                // the flag never outlives that call.
                val lookahead = delegate.g().X
                val layoutNode = ownerState.a
                if (lookahead != null) {
                    val placingForAlignment = lookahead.h
                    val list = layoutNode.p() as T.b_2
                    val size = list.a.c
                    for (onEmitScrollCaptureResult in 0 until size) {
                        val scrollCaptureTarget = list[onEmitScrollCaptureResult] as H_2
                        val modifierNode = (scrollCaptureTarget.F.d as l0_2).v0()
                        if (modifierNode != null) {
                            modifierNode.h = placingForAlignment
                        }
                    }
                }
                (argument as r_2).g0().a()
                // `g().X` is read again rather than reused, because the `a()` call in between may
                // have changed it.
                if (delegate.g().X != null) {
                    val list = layoutNode.p() as T.b_2
                    val size = list.a.c
                    for (index in 0 until size) {
                        val scrollCaptureTarget = list[index] as H_2
                        val modifierNode = (scrollCaptureTarget.F.d as l0_2).v0()
                        if (modifierNode != null) {
                            modifierNode.h = false
                        }
                    }
                }

                val placedChildren = layoutNode.z()
                val placedContent = placedChildren.a
                val placedCount = placedChildren.c
                for (index in 0 until placedCount) {
                    val child = (placedContent[index] as H_2).H.q!!
                    val previousIndex = child.h
                    val placeIndex = child.i
                    // For example, a child that had `i = 3` now has `h = 3`. If `a()` left `i` at
                    // `Int.MAX_VALUE`, then 3 differs from `MAX_VALUE` and `a0(true)` is called. A
                    // child whose previous value was already `MAX_VALUE` is skipped.
                    if (previousIndex != placeIndex && placeIndex == Int.MAX_VALUE) {
                        child.a0(true)
                    }
                }

                val finalChildren = layoutNode.z()
                val finalContent = finalChildren.a
                val finalCount = finalChildren.c
                for (index in 0 until finalCount) {
                    val child = (finalContent[index] as H_2).H.q!!
                    val lines = child.r
                    // Copies the `r.d` flag recomputed during this pass into `r.e`, so `e`
                    // reflects this pass only.
                    lines.e = lines.d
                }
                return Unit
            }
            3 -> {
                // Reading `value` forces the `Lazy` to initialise on first use. The cast throws if
                // the result is not a `ViewModelStoreOwner`.
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                // A value from the provider owner wins; the fragment's own defaultViewModelProviderFactory is the fallback
                // when the owner is not a HasDefaultViewModelProviderFactory or returns null. Cases 9 to 27 that name a
                // fragment repeat this same rule.
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                // `owner` must be a `FavoritePostsFragment`, or the fallback path throws
                // `ClassCastException`.
                return (owner as FavoritePostsFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val keyOwner = owner as C0.B_2
                val keyEvent = argument as KeyEvent

                // Returns whatever the static `C0.B_2.b` produces for this key event, with no
                // handling of its own.
                return C0.B_2.b(keyOwner, keyEvent)
            }
            5 -> {
                val motionOwner = owner as C0.B_2
                val motionEvent = argument as MotionEvent

                // Same pass-through as case 4, but for a motion event, through `C0.B_2.a`.
                return C0.B_2.a(motionOwner, motionEvent)
            }
            6 -> {
                val observation = owner as K0_2
                val currentX = observation.e
                val currentY = observation.f
                val initialX = observation.c
                val initialY = observation.d
                // The offset is the value now returned by `e.a` minus the value stored in `c`.
                // With `c = 10f` and `e.a` returning `14f`, `dx` is `4f`. If either side is null,
                // that axis counts as unmoved.
                val dx = when {
                    currentX != null && initialX != null ->
                        ((currentX.a as Function0<*>).invoke() as Number).toFloat() - initialX
                    else -> 0.0f
                }
                val dy = when {
                    currentY != null && initialY != null ->
                        ((currentY.a as Function0<*>).invoke() as Number).toFloat() - initialY
                    else -> 0.0f
                }

                // Highlights and stored positions are refreshed only when at least one axis moved.
                // The stored baselines below are updated in either case.
                if (dx != 0.0f || dy != 0.0f) {
                    val nodeId = observation.a
                    val dispatcher = argument as C0.J_2
                    // The key comes from `z(nodeId)` and is used below both to look up an entry
                    // and as the key under which the current X and Y sources are stored.
                    val focusableKey = dispatcher.z(nodeId)

                    // The entries found under `n` and `o` are refreshed separately. An
                    // `IllegalStateException` from either refresh is swallowed, so one failing
                    // does not stop the other or the invalidation.
                    val accessibilityFocused = dispatcher.s().b(dispatcher.n) as M0_2?
                    if (accessibilityFocused != null) {
                        try {
                            val focusedHighlight = dispatcher.p
                            if (focusedHighlight != null) {
                                focusedHighlight.i(dispatcher.k(accessibilityFocused))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val inputFocused = dispatcher.s().b(dispatcher.o) as M0_2?
                    if (inputFocused != null) {
                        try {
                            val inputHighlight = dispatcher.q
                            if (inputHighlight != null) {
                                inputHighlight.i(dispatcher.k(inputFocused))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // Invalidates `d` after both refresh attempts, whether or not they succeeded.
                    dispatcher.d.invalidate()

                    // The X and Y sources are recorded under the key only if the entry exists and
                    // has both a location and a non-null `c`. After that, `v` runs on that `c`.
                    val entity = dispatcher.s().b(focusableKey) as M0_2?
                    if (entity != null) {
                        val nodeLocation = entity.a
                        if (nodeLocation != null) {
                            val root = nodeLocation.c
                            if (root != null) {
                                if (currentX != null)
                                    dispatcher.s.g(focusableKey, currentX)

                                if (currentY != null)
                                    dispatcher.t.g(focusableKey, currentY)

                                dispatcher.v(root)
                            }
                        }
                    }
                }

                // Records the current values as the new baselines, so the next call measures
                // movement from here. An axis whose source is null keeps its old baseline.
                if (currentX != null)
                    observation.c = (currentX.a as Function0<*>).invoke() as Float?

                if (currentY != null)
                    observation.d = (currentY.a as Function0<*>).invoke() as Float?
                return Unit
            }
            7 -> {
                // A non-null result from the optional provider wins. The computed fallback below
                // is used only when the provider is absent or returns null.
                val rectProvider = owner as B.k?
                if (rectProvider != null) {
                    val provided = rectProvider.invoke() as j0.c_2?
                    if (provided != null) return provided
                }
                val current = argument as l0_2
                // The fallback is built only when `x0().n` is true, and otherwise the branch
                // returns null.
                val attached = if (current.x0().n) current else null
                return if (attached != null) di.c_2.a(0L, ji.c_2.i(attached.c)) else null
            }
            8 -> {
                // Only field `a` of the state's current value is used as the position.
                val position = ((argument as androidx.compose.runtime.State<*>).value as Z0.l_2).a
                val manager = owner as L.a0_2
                // With no value from `e()`, the branch skips the handle lookup and returns the
                // constant offset.
                val selection = manager.e()
                val offset: Long
                if (selection != null) {
                    val handle = manager.d()
                    // A null handle maps to -1. Otherwise the handle's ordinal is translated
                    // through the generated switch map.
                    val iteratorSlot = if (handle == null) -1 else L.b0_2.`$SwitchMap$J$e_2`[handle.ordinal]
                    // Slot 1 measures from `selection.a` and slot 2 from `selection.b`. Slot 3
                    // throws `IllegalStateException` with the cursor message, and any other slot
                    // throws `NoWhenBranchMatchedException`.
                    offset = when (iteratorSlot) {
                        -1 -> 9205357640488583168L

                        1 -> L.c0_2.q(manager, position, selection.a)

                        2 -> L.c0_2.q(manager, position, selection.b)

                        3 -> error("SelectionContainer does not support cursor")

                        else ->
                            throw NoWhenBranchMatchedException()
                    }
                } else {
                    offset = 9205357640488583168L
                }
                // Every non-throwing path returns the offset wrapped in `j0.b_2`, including both
                // constant fallbacks.
                return j0.b_2(offset)
            }
            9 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                // Same lookup as case 3. Only the fragment type `owner` is cast to changes, and
                // the other fragment cases differ in the same way.
                return (owner as AccountSettingsFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as DeveloperOptionsFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as DuasSettingsFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as FeedbackFragment).defaultViewModelProviderFactory
            }
            13 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as TasbihFragment).defaultViewModelProviderFactory
            }
            14 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as LanguageSettingsFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as SettingsFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as NotificationSettingsFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as PopupSettingsFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as AdhanSettingsFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as MainPrayersSoundsFragment).defaultViewModelProviderFactory
            }
            20 -> {
                // Always passes a fresh empty list as the middle argument, so the built object
                // starts with no entries.
                val emptyEntries = emptyList<Any?>()
                val itemContent = argument as a0.f_2
                val itemProvider = owner as a0.h_2

                return androidx.compose.foundation.lazy.layout.M(itemProvider, emptyEntries, itemContent)
            }
            21 -> {
                val set = owner as v.L_2
                val elements = set.b
                val metadata = set.a_3

                // Visits every occupied slot, eight metadata bytes per group
                val lastGroup = metadata.size - 2
                // A table with fewer than two metadata words gives a negative `lastGroup`, so
                // nothing is visited.
                if (lastGroup >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var word = metadata[groupIndex]
                        // A word that passes this mask test against the constant is skipped whole,
                        // without checking its eight bytes one by one.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // For any group before the last, `groupIndex - lastGroup` is negative,
                            // its `inv()` is non-negative and `ushr 31` gives 0, so 8 slots are
                            // scanned. For the last group the difference is 0, `inv()` is -1,
                            // `ushr 31` gives 1 and only 7 slots are scanned.
                            val groupSize = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                            for (keySlotIndex in 0 until groupSize) {
                                // A slot is visited when its low byte is below 128, meaning its
                                // top bit is clear. Shifting right by 8 after each slot brings the
                                // next byte down.
                                if ((word and 0xFFL) < 128L) {
                                    // The element index is the group times 8 plus the slot, so
                                    // group 2, slot 3 reads `elements[19]`.
                                    val element = elements[(groupIndex shl 3) + keySlotIndex]
                                    (argument as androidx.compose.runtime.t_2).y(element)
                                }
                                word = word shr 8
                            }

                            // A group scanned with fewer than 8 slots is the last group, so the
                            // loop stops there.
                            if (groupSize != 8)
                                break
                        }

                        // Also stops after the last group when that group was skipped by the mask
                        // test.
                        if (groupIndex == lastGroup)
                            break
                        groupIndex++
                    }
                }
                return Unit
            }
            22 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as PrayerSoundSettingsFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as CalculationSettingsFragment).defaultViewModelProviderFactory
            }
            24 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as CalculationMethodFragment).defaultViewModelProviderFactory
            }
            25 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as ManualCorrectionFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val scopedRegistryImpl = owner as h0.b_2
                val recomposeScopeImpl = argument as h0.c_2

                // Passes the argument straight to the function stored in `q` of the owner and
                // ignores its result.
                scopedRegistryImpl.q.invoke(recomposeScopeImpl)
                return Unit
            }
            27 -> {
                val ownerValue = (argument as Lazy<*>).value as ViewModelStoreOwner
                val providerOwner = ownerValue as? HasDefaultViewModelProviderFactory
                if (providerOwner != null) {
                    val fromOwner = providerOwner.defaultViewModelProviderFactory
                    if (fromOwner != null) return fromOwner
                }
                return (owner as VerifyAccountFragment).defaultViewModelProviderFactory
            }
            28 -> {
                // Overwrites `ref.element` with a fresh `p0()` result on each call, so the ref
                // holds the most recent value.
                val bounds = (owner as i0.u_2).p0()

                (argument as Ref.ObjectRef<i0.m_2?>).element = bounds

                return Unit
            }
            else -> {
                // Handles every `caseIndex` not matched above.
                val tracker = (owner as u4.c_2).a_3
                val listener = argument as u4.a

                // The removal and the emptiness check happen under the lock on `tracker.c`, so no
                // other code locking the same object can add between them.
                synchronized(tracker.c) {
                    // `g()` runs only when this call actually removed the listener and the set is
                    // now empty. Removing an absent listener, or removing the same listener twice,
                    // does not trigger it again.
                    if ((tracker.d as LinkedHashSet<u4.a>).remove(listener) &&
                        (tracker.d as LinkedHashSet<u4.a>).isEmpty()
                    ) {
                        tracker.g()
                    }
                }

                return Unit
            }
        }
    }
}
