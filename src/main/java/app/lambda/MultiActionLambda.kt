/*
 * Bundles many unrelated one-argument callbacks. invoke switches on kind, casts target and the
 * argument to the types that branch needs, and returns Unit, true or a computed value. Kinds 27
 * and 28 use the private helpers. Kind 7 shares the flag B0_2.b, and kind 27 shares a locked
 * counter, across all instances.
 */
package app.lambda

import B.P0_2
import B0.I_2
import B0.l0_2
import C0.B0_2
import C0.C0_2
import C0.a0_2
import C0.x0_2
import G.x_2
import P1.L_2
import P1.U_2
import P1.X_2
import Q0.C_2
import android.os.CancellationSignal
import androidx.compose.runtime.MutableState as H0_2
import androidx.compose.runtime.r0_2
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import v.F_2

/** Single-argument callbacks over a captured [target]; [kind] selects the behaviour. */
class MultiActionLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 wraps field a of the argument in a Position and writes it to the state's
                // MutableState.
                val offset = (p as j0.b_2).a
                ((target as PositionState).position as H0_2<Any?>).value = Position(offset)
                Unit
            }
            1 -> {
                (target as J.o_2).invoke()
                Unit
            }
            2 -> {
                // Kind 2 always stores the coordinates. The rectangle check runs only while u is
                // set, and u is cleared afterwards whether or not the check passed.
                val coordinates = p as z0.p_2
                val node = (target as B.H0_2).I
                node.s = coordinates
                if (node.u) {
                    val rect = node.p0()
                    if (rect != null && !node.q0(rect, node.v)) {
                        node.t = true
                        node.r0()
                    }
                }
                node.u = false
                Unit
            }
            3 -> {
                val offset = (p as j0.b_2).a
                val state = target as P0_2
                j0.b_2(P0_2.a(state, state.j, offset, state.i))
            }
            4 -> {
                val owner = p as B0.a
                // Kind 4 does nothing unless E() is true; D() runs first only when b().b is set.
                if (owner.E()) {
                    if (owner.b().b) {
                        owner.D()
                    }
                    val lines = target as I_2
                    for (entry in owner.b().i.entries) {
                        I_2.a(lines, entry.key as z0.j_2, (entry.value as Number).toInt(), owner.g())
                    }
                    // The walk follows n from the coordinator after owner.g() up to the one
                    // belonging to lines.a, recording each line that coordinator reports. A null
                    // link before that point throws NullPointerException.
                    var coordinator: l0_2 = owner.g().n!!
                    while (coordinator != (lines.a as B0.a).g()) {
                        for (line in lines.b(coordinator).keys as Set<z0.j_2>) {
                            I_2.a(lines, line, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.n!!
                    }
                }
                Unit
            }
            5 -> {
                (target as T.e_2).b(p as d0.o_2)
                true
            }
            6 -> a0_2(target as x0_2, 0)
            // compareAndSet is atomic, so concurrent calls cannot both pass the check; trySend
            // never suspends.
            7 -> {
                // The shared flag B0_2.b lets trySend(Unit) run only once, however many times this is
                // invoked.
                if (B0_2.b.compareAndSet(false, true)) {
                    (target as kotlinx.coroutines.channels.Channel<Unit>).trySend(Unit)
                }
                Unit
            }
            8 -> {
                val drawScope = p as m0.d_2
                val canvas = drawScope.M().z()
                val draw = (target as C0_2).d
                if (draw != null) {
                    draw.invoke(canvas, drawScope.M().b as n0.b_2)
                }
                Unit
            }
            9 -> {
                val index = (p as Number).toInt()
                val provider = target as G.m_2
                provider.a(index, provider.c)
            }
            10 -> {
                // The argument is negated here and the result is negated again at the end, so
                // callers keep their sign while the state works in the opposite direction.
                var delta = -(p as Number).toFloat()
                val state = target as x_2
                // When e() forbids negative movement or c() forbids positive movement, nothing is
                // consumed and 0 is returned.
                if (delta < 0.0f && !state.e() || delta > 0.0f && !state.c()) {
                    delta = 0.0f
                } else {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        D.a.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    // Only a pending total above 0.5 is applied, rounded to whole steps: 3.4 gives
                    // intDelta 3, while 0.4 stays in g for the next call.
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        val intDelta = Math.round(pending)
                        var next = ((state.e as H0_2<*>).value as G.q_2).d(intDelta, !state.b)
                        // A pending position c must advance by the same step; if it cannot, next
                        // is cleared so the fallback branch runs.
                        if (next != null) {
                            val pendingPosition = state.c
                            if (pendingPosition != null) {
                                val advanced = pendingPosition.d(intDelta, true)
                                if (advanced != null) {
                                    state.c = advanced
                                } else {
                                    next = null
                                }
                            }
                        }

                        if (next != null) {
                            state.d(next, state.b, true)
                            state.u.value = Unit
                            state.h(pending - state.g, next)
                        } else {
                            state.j?.m()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    // A remainder still above 0.5 counts as unconsumed. Example: input -3.4 gives
                    // delta 3.4; if g is still 3.4 here, 0 is returned, and if g fell to 0.4, the
                    // full -3.4 is returned.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                }
                -delta
            }
            11 -> {
                // Kind 11 cancels only for a non-null Throwable.
                if ((p as Throwable?) != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            12 -> {
                J0.s_2.c(p as J0.j_2, (target as J0.g_2).a)
                Unit
            }
            13 -> {
                (p as MutableList<Any?>).add((target as androidx.compose.foundation.lazy.layout.H_2).invoke() as Float)
                true
            }
            14 -> j0.b_2(((target as () -> Any?).invoke() as j0.b_2).a)
            15 -> {
                (target as kotlinx.coroutines.CancellableContinuation<Unit>).resume(Unit)
                Unit
            }
            16 -> {
                val cause = p as Throwable?
                val owner = target as L_2
                // Kind 16 reports a non-null cause to h, then closes j's value only if the Lazy is
                // already initialized, so closing never creates it.
                if (cause != null) {
                    owner.h.d(X_2(cause))
                }
                if (owner.j.isInitialized()) {
                    (owner.j.value as U_2).close()
                }
                Unit
            }
            17 -> {
                // Kind 17 rebuilds the request with its first value null and the other four kept,
                // and returns the value that target.a gives for it.
                val request = p as C_2
                val weight = request.b
                val synthesis = request.d
                val cacheKey = request.e
                val style = request.c
                (target as Q0.k).a(C_2(null, weight, style, synthesis, cacheKey)).value
            }
            18 -> {
                (target as Tj.h_2).d()
                Unit
            }
            19 -> {
                (target as Continuation<Boolean>).resume(p as Boolean)
                Unit
            }
            20 -> {
                // Kind 20 returns one URL-encoded form pair, such as a+b=1 for key "a b" with
                // value 1. It returns null for a missing key or when encoding throws.
                val key = p as String
                val value = (target as JSONObject).opt(key)
                var pair: String? = null
                if (value != null) {
                    try {
                        pair = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                    } catch (e: Exception) {
                    }
                }
                pair
            }
            // Kinds 21 and 24 answer true when there is no registry and otherwise return the
            // registry's a result; in kind 24, target itself may be null.
            21 -> {
                val registry = (target as a0.f_2).c
                if (registry != null) registry.a(p) else true
            }
            22 -> a0_2(target as androidx.compose.foundation.lazy.layout.q_2, 2)
            23 -> a0_2(target as androidx.compose.foundation.lazy.layout.y_2, 4)
            24 -> {
                val registry = target as a0.h_2?
                if (registry != null) registry.a(p) else true
            }
            25 -> {
                // Kind 25 keeps the completion cause attached to the CancellationException that it
                // cancels with or stores.
                val cause = p as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                val recomposer = target as r0_2
                // Under b's monitor, the job check and state change happen as one step. A live job
                // is moved to ShuttingDown through t.k, cancelled and given a completion handler.
                // With no job, the exception goes to d and the state becomes ShutDown.
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    if (job != null) {
                        recomposer.t.k(androidx.compose.runtime.l0_2.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.q = null
                        job.invokeOnCompletion(B.b_2(23, recomposer, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.t.k(androidx.compose.runtime.l0_2.ShutDown)
                    }
                }
                Unit
            }
            26 -> {
                (target as androidx.compose.runtime.t_2).x(p)
                Unit
            }
            27 -> createWithNextId(p)
            28 -> recordRead(p)
            else -> {
                (target as N8.e_2<*>).cancel(false)
                // The else branch, taken for any kind outside 0 to 28, returns Unit after
                // cancel(false).
                Unit
            }
        }
    }

    /** Builds a [b0.g_2] with the next id taken from the shared counter. */
    @Suppress("UNCHECKED_CAST")
    private fun createWithNextId(value: Any?): Any? {
        val scope = value as b0.l_2
        // The postfix increment returns the old value, so with d at 5 the id is 5 and d becomes 6.
        // The lock keeps calls through here from sharing an id.
        val id = synchronized(b0.n_2.b) {
            b0.n_2.d++
        }
        return b0.g_2(id, scope, target as (Any?) -> Unit)
    }

    /** Records [value] against the current scope while holding the observer's lock. */
    private fun recordRead(value: Any?): Any? {
        val observer = target as b0.t_2
        synchronized(observer.g) {
            val scopeMap = observer.i_2!!
            val scope = scopeMap.b!!
            val token = scopeMap.d
            var scopeValues = scopeMap.c
            // The value collection is created on the first read while c is null and registered
            // with f under the scope, so later reads reuse it.
            if (scopeValues == null) {
                scopeValues = F_2()
                scopeMap.c = scopeValues
                scopeMap.f.l(scope, scopeValues)
            }
            scopeMap.c(value, token, scope, scopeValues)
        }
        return Unit
    }
}
