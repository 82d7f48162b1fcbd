/*
 * Groups several two-argument functions, picked by kind. Kind 0 turns a navigation controller's
 * state into a Bundle, writing only the sections that have content. Kinds 1 and 2 build a
 * serializer for a class from the serializers of its type arguments, and kind 2 wraps it as
 * nullable. Kind 3 and the default kind are fold steps over coroutine context elements: one joins
 * their text and the other merges them. Each kind casts its two arguments to the types it needs.
 */
package app.ui.compose

import D3.N

import android.os.Bundle

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule

class NavStateBundler(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Only second is used here. It is the controller, and its b holds the back stack
                // fields read below.
                val navController = second as D3.D_2
                val impl = navController.b
                val navigatorNames = ArrayList<String>()
                val navigatorState = Ag.b_2.m()
                // The navigators in use save no state of their own, so no names are collected
                for ((_, navigator) in impl.s.a.toMap()) {
                    navigator as N
                }
                var state: Bundle? = null
                if (!navigatorNames.isEmpty()) {
                    state = Ag.b_2.m()
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames)
                    state.putBundle("android-support-nav:controller:navigatorState", navigatorState)
                }
                val backQueue = impl.f
                // Each back stack entry is saved as a bundle holding its id, destination id,
                // arguments and saved state, written in queue order.
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = Ag.b_2.m()
                    }
                    val backStack = ArrayList<Bundle>()
                    for (backStackEntry in backQueue) {
                        val destinationId = backStackEntry.b.b.a_3
                        val savedStateController = backStackEntry.h
                        var args = savedStateController.a()
                        val savedState = Ag.b_2.m()
                        (savedStateController.k as qi.e_2).t(savedState)
                        val entryState = Ag.b_2.m()
                        entryState.putString("nav-entry-state:id", backStackEntry.f)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // Arguments missing on the entry are replaced with a new bundle, so the
                        // args key is present for every entry.
                        if (args == null) {
                            args = Ag.b_2.m()
                        }
                        entryState.putBundle("nav-entry-state:args", args)
                        entryState.putBundle("nav-entry-state:saved-state", savedState)
                        backStack.add(entryState)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                val backStackMap = impl.l
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = Ag.b_2.m()
                    }
                    // Destination ids and state ids are written in one loop into two lists of
                    // equal length, so index i of one matches index i of the other. A null state
                    // id still takes its slot as an empty string.
                    val destIds = IntArray(backStackMap.size)
                    val stateIds = ArrayList<String>()
                    var index = 0
                    for ((destId, stateId) in backStackMap) {
                        destIds[index] = (destId as Number).toInt()
                        stateIds.add((stateId as String?) ?: "")
                        index++
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    state.putStringArrayList("android-support-nav:controller:backStackIds", stateIds)
                }
                val backStackStates = impl.m
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = Ag.b_2.m()
                    }
                    val stateIds = ArrayList<String>()
                    // Each saved state id gets its own list under a key ending in that id. The ids
                    // list written after the loop names every one of those keys.
                    for ((id, states) in backStackStates) {
                        val stateId = id as String
                        stateIds.add(stateId)
                        val stateBundles = ArrayList<Bundle>()
                        for (entryState in states as ArrayDeque<D3.k>) {
                            val saved = entryState.a
                            val bundle = Ag.b_2.m()
                            bundle.putString("nav-entry-state:id", saved.b as String)
                            bundle.putInt("nav-entry-state:destination-id", saved.a)
                            var args = saved.c as Bundle?
                            if (args == null) {
                                args = Ag.b_2.m()
                            }
                            bundle.putBundle("nav-entry-state:args", args)
                            bundle.putBundle("nav-entry-state:saved-state", saved.d as Bundle)
                            stateBundles.add(bundle)
                        }
                        state.putParcelableArrayList("android-support-nav:controller:backStackStates:$stateId", stateBundles)
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds)
                }
                // The deep link flag is written only when true, so a missing key reads as not
                // handled.
                if (navController.e) {
                    if (state == null) {
                        state = Ag.b_2.m()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e)
                }
                // The result is null when the back queue, both maps and the flag give nothing to
                // save.
                return state
            }
            1 -> {
                val clazz = first as KClass<Any>
                val types = second as List<*>
                // The !! throws if Gj.m_2.l yields no serializer list for the given type
                // arguments.
                val serializers = Gj.m_2.l(EmptySerializersModule, types, true)!!
                return Gj.m_2.h(clazz,
                    serializers,
                    Vj.e_2(0, types)
                )
            }
            2 -> {
                val clazz = first as KClass<Any>
                val types = second as List<*>
                val serializers = Gj.m_2.l(EmptySerializersModule, types, true)!!
                // A null result from Gj.m_2.h stays null. Any other result is wrapped with
                // nullable.
                return Gj.m_2.h(clazz,
                    serializers,
                    Vj.e_2(1, types)
                )?.let { it.nullable }
            }
            3 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Joins element text with a comma and a space. Starting from a zero-length
                // accumulator, elements A then B give "A" and then "A, B".
                return if (acc.length == 0) element.toString()
                else "$acc, $element"
            }
            else -> {
                // Merges element into acc so that an entry with the same key is replaced and any
                // interceptor ends up last.
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var combined: CoroutineContext = element
                val removed = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // If removing the element's key leaves nothing, the element alone is the result.
                if (removed !== empty) {
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = removed.get(interceptorKey)
                    if (interceptor == null) {
                        combined = removed + element
                    } else {
                        // The entry stored under ContinuationInterceptor.Key is split off and recombined separately
                        // from the remaining entries instead of staying in place.
                        val left = removed.minusKey(interceptorKey)
                        combined = if (left === empty) {
                            combined + interceptor
                        } else {
                            left + element + interceptor
                        }
                    }
                }
                return combined
            }
        }
    }
}
