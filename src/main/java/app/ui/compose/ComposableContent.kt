/*
 * Wraps five Compose bodies behind one two-argument function object, and the kind chosen at
 * construction selects which body invoke runs. Every body takes the composer as the first argument
 * and the changed bitmask as the second. Each one may skip its work when the composer allows it.
 * Kinds 0 to 2 pass content to a screen function, and kind 3 emits a message row built node by
 * node. Any other kind applies the app's shapes and typography together with the P.q_2 colour
 * values held in subject, the same type the message row reads its colours from. invoke always
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import androidx.navigation.NavBackStackEntry
import E.N
import P.i
import P.j
import P.m
import P.w
import P.z
import navdest.f
import navdest.g
import navdest.h_2
import navdest.t_2

import P.Z_2
import P.k0_2

import androidx.compose.foundation.layout.LayoutWeightElement

import banner.Severity as MessageType
import app.ui.theme.AppShapes
import app.ui.theme.AppTypography
import app.ui.theme.ThemeColors

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function2

/**
 * kind 0 to 3 picks a specific body, and any other value falls through to the theme body. subject
 * and content are cast only inside invoke, so a pair of the wrong types fails there with
 * ClassCastException rather than at construction.
 */
class ComposableContent(
    val kind: Int,
    val subject: Any?,
    val content: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 2 instance with the back stack entry in content and the x.g_2 value in
     * subject, which is the placement kind 2's casts expect.
     */
    constructor(content: NavBackStackEntry, subject: x.g_2) : this(2, subject, content)

        /**
         * The result is fixed to Unit before the switch, so every branch returns the same value
         * whichever body ran.
         */
        override operator fun invoke(composerArg: Any?, changed: Any?): Any? {
        val result = Unit
        val boundSubject = subject
        val boundContent = content
        when (kind) {
                0 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                // When the low two bits of changed are exactly 2 and the composer reports
                // skipping, the body is not run and the composer jumps to the end of the group.
                // For example, changed 6 skips (6 and 3 = 2), while changed 7 runs the body (7 and
                // 3 = 3). Each kind repeats this same test.
                if ((changed as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (boundSubject as t_2).g.c(boundContent as NavBackStackEntry, composer, 0)
                }
            }
                // Kind 1 needs subject to be an a0.f_2 and content a Z.d_2. Both go to fi.b_2.c
                // unchanged, with the composer and a changed value of 0.
                1 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                if ((changed as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    fi.b_2.c(boundSubject as a0.f_2, boundContent as Z.d_2, composer, 0)
                }
            }
                2 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                if ((changed as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The entry's destination must be an h_2. Its f.e receives subject first and
                    // the same entry second, so the screen gets both the value from the secondary
                    // constructor and its back stack entry.
                    val entry = boundContent as NavBackStackEntry
                    (entry.destination as h_2).f.e(
                        boundSubject as x.g_2,
                        entry,
                        composer,
                        0
                    )
                }
            }
                // Kind 3 needs subject to be the message type and content the message String. It
                // opens one layout node, fills it with the icon, the E.c_2.a call and the text,
                // and closes it at endNode.
                3 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                if ((changed as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Message row: an icon tinted by the message type, then the text
                    val rowModifier = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.b_2.a, 16)
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    // The measure policy is built with CenterVertically as the vertical alignment,
                    // so the row's children are centred on the row's height.
                    val measurePolicy: MeasurePolicy = N.a(E.j_2.a, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: e0_2 = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and the setters below update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered hash
                    // differs from the current one. This avoids rewriting it on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        s2.g_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val type = boundSubject as MessageType
                    // Critical and Warning share the icon from ii.b_2.z(). Info builds its vector
                    // once, stores it in ii.a.a_3 and returns the stored value on every later call
                    // without rebuilding it.
                    val icon: q0.e_2 = when (type) {
                        MessageType.Critical -> ii.b_2.z()
                        MessageType.Warning -> ii.b_2.z()
                        MessageType.Info -> {
                            val cached = ii.a.a_3
                            if (cached != null) {
                                cached
                            } else {
                                // The extra entries are added straight into nodes, the path's own
                                // list, between the path calls. Their order in the vector
                                // therefore follows the order of the code before the builder
                                // receives the list with the fill.
                                val builder = q0.d_2("Filled.Info", false)
                                q0.w_2.a
                                val fill = k0.H_2(k0.q_2.b)
                                val path = hf.d_2(6)
                                path.j(12.0f, 2.0f)
                                val nodes = path.b as ArrayList<Any>
                                nodes.add(q0.i(2))
                                nodes.add(q0.p_2(4.48f, 10.0f, 10.0f))
                                nodes.add(q0.p_2(10.0f, -4.48f, -10.0f))
                                nodes.add(q0.m_2(2))
                                path.g()
                                path.j(13.0f, 17.0f)
                                path.h(-2.0f)
                                path.m(-6.0f)
                                path.h(2.0f)
                                path.m(6.0f)
                                path.g()
                                path.j(13.0f, 9.0f)
                                path.h(-2.0f)
                                path.i(11.0f, 7.0f)
                                path.h(2.0f)
                                path.m(2.0f)
                                path.g()
                                q0.d_2.a(builder, nodes, fill)
                                val built = builder.b()
                                ii.a.a_3 = built
                                built
                            }
                        }
                    }
                    // Each colour branch sits in its own replace group with a distinct key. When
                    // the type changes between recompositions, the previous branch's group is
                    // replaced rather than matched by position.
                    composer.startReplaceGroup(-761405800)
                    val tint: Long = when (type) {
                        MessageType.Critical -> {
                            composer.startReplaceGroup(-1566530275)
                            // Critical takes field w of the value provided by the P.t_2.a
                            // composition local. This makes the row read that local and follow
                            // changes to it.
                            val color = (composer.consume(P.t_2.a) as P.q_2).w
                            composer.endReplaceGroup()
                            color
                        }
                        MessageType.Warning -> {
                            composer.startReplaceGroup(-1566529214)
                            composer.endReplaceGroup()
                            // Warning uses the fixed ThemeColors.warning and reads no composition
                            // local, so its group stays empty.
                            ThemeColors.warning
                        }
                        MessageType.Info -> {
                            composer.startReplaceGroup(-1566527264)
                            val color = (composer.consume(P.t_2.a) as P.q_2).j
                            composer.endReplaceGroup()
                            color
                        }
                        else -> {
                            composer.startReplaceGroup(-1566532272)
                            composer.endReplaceGroup()
                            // Any type outside the three listed closes its group first and then
                            // throws NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composer.endReplaceGroup()
                    // The icon is emitted before the text, so it comes first in the row, drawn
                    // with the tint chosen above.
                    P.D_2.a(icon, null, null, tint, composer, 48, 4)
                    E.c_2.a(composer, androidx.compose.foundation.layout.b_2.h(8))
                    composer.startReplaceGroup(1997732184)
                    // The text colour is chosen separately from the tint: Critical reads z,
                    // Warning i and Info m from the same composition local. Unlike its tint,
                    // Warning's text colour follows the provided value.
                    val textColor: Long = when (type) {
                        MessageType.Critical -> {
                            composer.startReplaceGroup(-29749272)
                            val color = (composer.consume(P.t_2.a) as P.q_2).z
                            composer.endReplaceGroup()
                            color
                        }
                        MessageType.Warning -> {
                            composer.startReplaceGroup(-29747028)
                            val color = (composer.consume(P.t_2.a) as P.q_2).i
                            composer.endReplaceGroup()
                            color
                        }
                        MessageType.Info -> {
                            composer.startReplaceGroup(-29744757)
                            val color = (composer.consume(P.t_2.a) as P.q_2).m
                            composer.endReplaceGroup()
                            color
                        }
                        else -> {
                            composer.startReplaceGroup(-29751222)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composer.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        F.a.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to true makes the text take the row width left
                    // over after the other children.
                    val weight = LayoutWeightElement(1.0f, true)
                    V5.i.a(
                        boundContent as String,
                        weight,
                        textColor,
                        0L,
                        null,
                        null,
                        0,
                        0,
                        false,
                        null,
                        composer,
                        0,
                        1016
                    )
                    composer.startReplaceGroup(-220077966)
                    composer.endReplaceGroup()
                    // endNode closes the node opened by startReusableNode, which keeps the
                    // composer's node stack balanced for whatever is emitted after this row.
                    composer.endNode()
                }
            }
                else -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                if ((changed as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In the default kind, subject must be the P.q_2 colour values and content a
                    // Z.d_2. The shapes and typography come from AppShapes and AppTypography
                    // rather than from the instance.
                    val typography: k0_2 = AppTypography.typography
                    val shapes: Z_2 = AppShapes.shapes
                    P.G_2.a(boundSubject as P.q_2, shapes, typography, boundContent as Z.d_2, composer, 432)
                }
            }
        }
        return result
    }
}
