/*
 * Supplies the main list screen's content lambdas, selected by variant and invoked with scope,
 * composer and change flags. Variant 0 draws argument as a string styled by content. Other
 * variants take the scope as padding values, emit a box-layout node and branch on the current
 * MainListState held in content. Loading, success and failure each render through MainListViews
 * inside their own replace group, and the success and failure callbacks are cached in the
 * composer's remembered slots. Node calls must run from startReusableNode to endNode in order.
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
import androidx.compose.ui.text.TextStyle as L_2
import app.compose.RefreshAction
import androidx.compose.runtime.State
import d0.q_2
import app.home2.MimeTraState as MainListState
import app.home2.FailureState
import app.home2.LoadingState
import app.home2.SuccessState
import app.home2.MimeTraViewModel as MainListViewModel
import s2.g_2 as CrashReporter
import app.database2.DatabaseQuery
import text.NotificationChannelHelper
import views.MainListViews

// variant 0 draws a button label; any other variant draws the list body for the current state
class MainListScreen1(
    val variant: Int,
    val argument: Any?,
    val content: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                val flags = (changed as Number).toInt()
                // Skips only if bit 0x10 is set, bit 0x1 is clear and the composer is skipping;
                // otherwise the label is redrawn with the given style.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    NotificationChannelHelper.text(
                        argument as String, null, 0L, 0L, null, content as L_2,
                        0, 0, false, null, composer, 0, 990
                    )
                }
                return Unit
            }
            else -> {
                val paddingValues = scope as J_2
                val composer = composerArg as androidx.compose.runtime.n_2
                var flags = (changed as Number).toInt()
                // With no padding bits set, the composer's comparison decides: 4 marks
                // paddingValues as changed and 2 as unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // For example, flags 16 plus unchanged padding give 18, which matches the mask, so
                // the body may skip. Changed padding gives 20, which masks to 16 and forces
                // recomposition.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: q_2 = androidx.compose.foundation.layout.a.b(
                        androidx.compose.foundation.layout.b_2.b, paddingValues
                    )
                    // Children are stacked at the top-start corner, and false means incoming
                    // minimum constraints are not passed down to them.
                    val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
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
                    // Writes the compound key hash only on insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CrashReporter.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val listState: State<*> = content as State<*>
                    // Reading State.value during composition ties this body to the state, so a new
                    // list state triggers recomposition and picks a different branch.
                    val value = listState.value as MainListState
                    if (value is LoadingState) {
                        composer.startReplaceGroup(1088214781)
                        MainListViews.loading(null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        val empty = Composer.Empty
                        if (value is SuccessState) {
                            composer.startReplaceGroup(1088339370)
                            val success = listState.value as SuccessState
                            composer.startReplaceGroup(1849434622)
                            var onItemClick = composer.rememberedValue()
                            // Composer.Empty marks an unused slot, so the click callback is built
                            // once and reused on every later recomposition.
                            if (onItemClick === empty) {
                                onItemClick = DatabaseQuery(7)
                                composer.updateRememberedValue(onItemClick)
                            }
                            composer.endReplaceGroup()
                            MainListViews.success(success, onItemClick as Function1<Any?, Any?>, null, composer, 48)
                            composer.endReplaceGroup()
                        } else {
                            // A state other than the three known kinds still opens and closes a
                            // group before throwing, which keeps groups balanced as the exception
                            // leaves.
                            if (value !is FailureState) {
                                composer.startReplaceGroup(-1627465419)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(1088816274)
                            val failure = listState.value as FailureState
                            composer.startReplaceGroup(5004770)
                            val viewModel = argument as MainListViewModel
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var onRetry = composer.rememberedValue()
                            // The retry callback is rebuilt when the view model instance changes
                            // or nothing was remembered yet, so it holds the current view model.
                            if (viewModelChanged || onRetry === empty) {
                                onRetry = RefreshAction(viewModel, 2)
                                composer.updateRememberedValue(onRetry)
                            }
                            composer.endReplaceGroup()
                            MainListViews.failure(failure, onRetry as Function0<Any?>, null, composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
