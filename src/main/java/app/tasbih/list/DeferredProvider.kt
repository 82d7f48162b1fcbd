/*
 * Dispatches on an integer kind fixed at construction and treats the single stored target
 * differently for each case. Many kinds return the target cast to a particular settings or tasbih
 * fragment, or call a nested DeferredProvider and cast its result to ViewModelStoreOwner. The
 * remaining kinds do work: grouping entries by key, waking a frame-clock waiter on a recomposer,
 * checking a popup's coordinates and size, building an ItemListManager, or running dispatchPending
 * over invalidated scope elements. The kind and target never change once the object is built.
 */
package app.tasbih.list

import kotlinx.coroutines.CancellableContinuation

import a0.k
import a0.b_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.M
import androidx.compose.runtime.N
import androidx.compose.runtime.V_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.n_2

import b0.s_2
import b0.t_2

import c1.w_2

import com.caltavik.settings.ui.screen.feedback.FeedbackFragment
import com.caltavik.settings.ui.screen.language.LanguageSettingsFragment
import com.caltavik.settings.ui.screen.main.SettingsFragment
import com.caltavik.settings.ui.screen.notifications.NotificationSettingsFragment
import com.caltavik.settings.ui.screen.popup.PopupSettingsFragment
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.main.MainPrayersSoundsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan.PrayerSoundSettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsFragment
import com.caltavik.tasbih.ui.screen.list.TasbihListFragment
import com.caltavik.tasbih.ui.screen.main.TasbihFragment

import androidx.lifecycle.ViewModelStoreOwner

import j0.e_2

import list.feed.ItemListManager

import app.adapter.GeneralListAdapter

import java.util.concurrent.CancellationException

import k0.C_2

import v.G_2
import v.K_2
import v.L_2
import v.Q_2

import z0.p_2

/**
 * Acts as a no-argument function, so it can be passed wherever a lazy supplier is expected; the
 * result is Any? because kinds return fragments, Unit, Boolean or null.
 */
class DeferredProvider : () -> Any? {
    /**
     * Kinds 0 to 28 have their own cases in invoke, and any other value falls to the
     * CalculationSettingsFragment cast.
     */
    private val kind: Int
    /**
     * Each kind casts this to the type it expects, so a mismatched pair fails with
     * ClassCastException when invoked, not when constructed.
     */
    private val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(n: n_2, v: V_2) : this(target = n, kind = 21)

    constructor(c: C_2, l: Long) : this(target = c, kind = 2)

    /**
     * Passes each element in every scope map's g set to that map's a_3 callback, then calls b() on
     * the set, all under the observer's g lock; the whole pass repeats while t_2.a(target) returns
     * true.
     */
    private fun dispatchPending() {
        do {
            val observer = target as t_2
            synchronized(observer.g) {
                // synchronized is reentrant, so a nested call on the same thread could start a
                // second pass; the c flag blocks that, and the finally resets it even if a
                // callback throws.
                if (!observer.c) {
                    observer.c = true
                    try {
                        val scopeMaps = observer.f
                        val content = scopeMaps.a
                        val size = scopeMaps.c
                        for (i in 0 until size) {
                            val scopeMap = content[i] as s_2
                            val invalidated: L_2 = scopeMap.g
                            val elements = invalidated.b
                            val metadata = invalidated.a_3
                            // Fewer than two metadata words gives a negative lastIndex, so no
                            // slots are scanned, but b() still runs on the set.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                // Each metadata word covers eight slots; a clear high bit marks a full slot.
                                while (true) {
                                    var word = metadata[index]
                                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 before lastIndex and 7 at it: index 3,
                                        // lastIndex 5 gives (-2).inv() = 1, ushr 31 = 0, so 8;
                                        // index 5 gives (0).inv() = -1, ushr 31 = 1, so 7.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                // The element index is word index times eight plus
                                                // slot, so index 2, slot 3 reads elements[19].
                                                val element = elements[(index shl 3) + slot]
                                                scopeMap.a_3.invoke(element)
                                            }
                                            word = word shr 8
                                        }
                                        // Only the last word yields a count under 8, so breaking
                                        // here ends the scan.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                            invalidated.b()
                        }
                    } finally {
                        observer.c = false
                    }
                }
            }
        } while (t_2.a(target as t_2))
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return target as TasbihListFragment
            // Forwards to another provider and casts its result to ViewModelStoreOwner.
            1 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            2 -> {
                target as C_2 as k0.n_2
                throw NullPointerException()
            }
            3 -> return target as FeedbackFragment
            4 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            5 -> return target as TasbihFragment
            6 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            7 -> return target as LanguageSettingsFragment
            8 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            9 -> {
                val holder = target as W0.b_2
                if (((holder.b as MutableState<*>).value as e_2).a != 9205357640488583168L) {
                    val state = holder.b
                    if (!e_2.c((((state as MutableState<*>).value as e_2)).a)) {
                        val packed = ((state as MutableState<*>).value as e_2).a
                        throw NullPointerException()
                    }
                }
                return null
            }
            10 -> return target as SettingsFragment
            11 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            12 -> return target as NotificationSettingsFragment
            13 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            14 -> return target as PopupSettingsFragment
            15 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            16 -> return target as AdhanSettingsFragment
            17 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            18 -> {
                val holder = target as b_2
                val delegate: k = holder.a_3
                // d must be set before this kind is invoked; a null fails here and delegate.v is
                // never reached.
                val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                return delegate.v(holder, value)
            }
            19 -> return target as MainPrayersSoundsFragment
            20 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            21 -> throw NullPointerException()
            22 -> {
                val holder = target as androidx.compose.runtime.d0_2
                val grouped = K_2(holder.a.size)
                for (item in holder.a) {
                    val entry = item as N
                    var value: Any = entry
                    val extra = entry.b
                    val id = entry.a
                    // An entry with a non-null b is keyed by M(a, b); with a null b, a alone is
                    // the key.
                    val mapKey: Any = extra?.let { M(id, it) } ?: id
                    val slot = grouped.f(mapKey)
                    // f returns an existing key's slot, or a negative number whose inverse is the
                    // insert position, so -4 means the key is absent and insertAt is 3.
                    val isNew = slot < 0
                    val existing = if (!isNew) grouped.c[slot] else null
                    // Entries that share a key are collected into one list.
                    if (existing != null) {
                        // A key's first entry is stored bare; the second wraps both in a new G_2,
                        // and later ones are added to that list through a.
                        if (existing is G_2) {
                            existing.a(value)
                            value = existing
                        } else {
                            val empty = Q_2.a
                            val list = G_2(2)
                            list.a(existing)
                            list.a(value)
                            value = list
                        }
                    }
                    if (isNew) {
                        val insertAt = slot.inv()
                        grouped.b[insertAt] = mapKey
                        grouped.c[insertAt] = value
                    } else {
                        grouped.c[slot] = value
                    }
                }
                return T.a(grouped)
            }
            23 -> {
                val recomposer = target as r0_2
                var continuation: CancellableContinuation<Unit>? = null
                // y() runs under the b lock; if the state is at or before ShuttingDown the call
                // throws after y(), and the continuation it returned is not resumed.
                synchronized(recomposer.b) {
                    continuation = recomposer.y()
                    if ((recomposer.t.value as l0_2).compareTo(l0_2.ShuttingDown) <= 0) {
                        val cause = recomposer.d
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                }
                // The resume happens outside the synchronized block, so the continuation does not
                // run while b is held; a null from y() skips it.
                if (continuation != null) {
                    (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            24 -> return dispatchPending()
            25 -> return target as PrayerSoundSettingsFragment
            26 -> return (target as DeferredProvider).invoke() as ViewModelStoreOwner
            27 -> {
                val popup = target as w_2
                val coordinates = w_2.h(popup)
                // The result is true only when coordinates exist, l() returns true on them and a
                // content size is known.
                val attached: p_2? = if (coordinates != null && coordinates.l()) coordinates else null
                return attached != null && popup.getPopupContentSize_bOM6tXw() != null
            }
            // Every call builds a new ItemListManager around the same adapter.
            28 -> return ItemListManager(target as GeneralListAdapter)
            else -> return target as CalculationSettingsFragment
        }
    }
}
