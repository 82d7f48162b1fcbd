package app.constants

import B0.z_2
import E.J_2
import M0.L_2
import app.compose.RefreshAction
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.W_2
import androidx.compose.runtime.e0_2
import d0.q_2
import mimetra.MainListState
import mimetra.MainListViewModel
import helpers.CrashReporter
import app.database2.DatabaseQuery
import text.NotificationChannelHelper
import views.MainListViews
import z0.E_2

// variant 0 draws a button label; any other variant draws the list body for the current state
class MainListScreen1(
    val variant: Int,
    val argument: Any?,
    val content: Any?
) : zj.f_2 {
    override fun c(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.n_2
                val flags = (changed as Number).toInt()
                // Mask 0x11 keeps bits 0 and 4. The value 16 means bit 4 is set and bit 0 is
                // clear.
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.N()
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
                // Bits 1 and 2 of flags are set only when the caller left them 0: 4 if composer.g
                // reports paddingValues as different, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.g(paddingValues)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4. The value 18 is 16 plus the 2 from above, with
                // bit 0 clear.
                if ((flags and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val modifier: q_2 = androidx.compose.foundation.layout.a.b(
                        androidx.compose.foundation.layout.b_2.b, paddingValues
                    )
                    val measurePolicy: E_2 = E.m_2.d(d0.c_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap: e0_2 = composer.m()
                    val materialized: q_2 = d0.a.c(composer, modifier)
                    val factory: z_2 = B0.h_2.b
                    composer.V()
                    // factory is used only when composer.O is set; otherwise f0 runs.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.f0()
                    }
                    androidx.compose.runtime.b_2.x(composer, measurePolicy, B0.h_2.e)
                    androidx.compose.runtime.b_2.x(composer, localMap, B0.h_2.d)
                    val setHash: B0.g_2 = B0.h_2.f
                    // The hash is written only when composer.O is set or the stored value differs
                    // from compositeKeyHash.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        CrashReporter.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    androidx.compose.runtime.b_2.x(composer, materialized, B0.h_2.c)
                    val listState: S0_2 = content as W_2
                    val value = listState.value as MainListState
                    if (value is MainListState.LoadingState) {
                        composer.S(1088214781)
                        MainListViews.loading(null, composer, 0)
                        composer.p(false)
                    } else {
                        val empty = androidx.compose.runtime.j_2.a
                        if (value is MainListState.SuccessState) {
                            composer.S(1088339370)
                            val success = listState.value as MainListState.SuccessState
                            composer.S(1849434622)
                            var onItemClick = composer.H()
                            // DatabaseQuery(7) is built only when H returns the j_2.a sentinel.
                            // Later passes reuse the stored object.
                            if (onItemClick === empty) {
                                onItemClick = DatabaseQuery(7)
                                composer.c0(onItemClick)
                            }
                            composer.p(false)
                            MainListViews.success(success, onItemClick as zj.c_2, null, composer, 48)
                            composer.p(false)
                        } else {
                            // FailureState is the last accepted state. Any other value closes its
                            // S group with p(false) and then throws.
                            if (value !is MainListState.FailureState) {
                                composer.S(-1627465419)
                                composer.p(false)
                                throw NoWhenBranchMatchedException()
                            }
                            composer.S(1088816274)
                            val failure = listState.value as MainListState.FailureState
                            composer.S(5004770)
                            val viewModel = argument as MainListViewModel
                            val viewModelChanged = composer.i(viewModel)
                            var onRetry = composer.H()
                            // onRetry is rebuilt when composer.i reports a different viewModel or
                            // nothing is stored yet, so a stored action is replaced whenever the
                            // view model changes.
                            if (viewModelChanged || onRetry === empty) {
                                onRetry = RefreshAction(viewModel, 2)
                                composer.c0(onRetry)
                            }
                            composer.p(false)
                            MainListViews.failure(failure, onRetry as zj.a, null, composer, 0)
                            composer.p(false)
                        }
                    }
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
