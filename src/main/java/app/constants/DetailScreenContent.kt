/*
 * Renders one of two composable bodies chosen by variant, invoked by Compose with scope, composer
 * and change flags. Variant 0 calls the stored Function2 argument with the composer. Other
 * variants take the scope as padding values and emit one layout node, whose child depends on
 * whether argument holds a MimeTraEntity. Node calls must run from startReusableNode through the
 * updater sets to endNode in that order, so the composer's node stack stays balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.constants

import androidx.compose.runtime.Composer
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.foundation.layout.PaddingValues as J_2
import com.caltavik.mimetra.data.model.MimeTraEntity
import d0.q_2
import s2.g_2 as CrashReporter
import text.NotificationChannelHelper

// variant 0 draws the top bar title; any other variant draws the entity details
class DetailScreenContent(
    val argument: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                val flags = (changed as Number).toInt()
                // Skips only when bit 0x10 is set, bit 0x1 is clear and the composer allows
                // skipping. With flags 16 the mask gives 16, so it may skip; with flags 17 it
                // gives 17, so the argument always runs.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (argument as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                val paddingValues = scope as J_2
                val composer = composerArg as androidx.compose.runtime.n_2
                var flags = (changed as Number).toInt()
                // When neither padding bit is known, the composer compares paddingValues with the
                // last composition and records 4 for changed or 2 for unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // The 0x13 mask checks bits 1, 2 and 16. Flags 16 with unchanged padding become 18
                // and can skip, while changed padding gives 20, which masks to 16, so the content
                // is recomposed.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: q_2 = androidx.compose.foundation.layout.a.c(
                        androidx.compose.foundation.layout.a.b(
                            androidx.compose.foundation.layout.b_2.b, paddingValues
                        ), 16f
                    )
                    val measurePolicy: MeasurePolicy = E.q_2.a(E.j_2.c, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: e0_2 = composer.currentCompositionLocalMap
                    val materialized: q_2 = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is written only on first insertion or when it differs
                    // from the remembered one, so a reused node gets no redundant update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CrashReporter.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val entity = argument as MimeTraEntity?
                    if (entity != null) {
                        // The found and not-found branches use distinct group keys, so switching
                        // between them replaces the group instead of reusing the other branch's
                        // slots.
                        composer.startReplaceGroup(-1741905339)
                        androidx.media3.session.legacy.b_2.a(entity, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1741793522)
                        NotificationChannelHelper.text(
                            "Contact not found", null, 0L, 0L, null, null,
                            0, 0, false, null, composer, 6, 1022
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
