package app.constants

import B0.z_2
import E.J_2
import E.s_2
import androidx.compose.runtime.e0_2
import com.caltavik.mimetra.data.model.MimeTraEntity
import d0.q_2
import helpers.CrashReporter
import text.NotificationChannelHelper

// variant 0 draws the top bar title; any other variant draws the entity details
class DetailScreenContent(
    val argument: Any?,
    val variant: Int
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
                    (argument as zj.e_2).invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                val paddingValues = scope as J_2
                val composer = composerArg as androidx.compose.runtime.n_2
                var flags = (changed as Number).toInt()
                // Bits 1 and 2 are set only when the caller left them 0: 4 when composer.g reports
                // paddingValues as changed, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.g(paddingValues)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4. The value 18 is 16 plus 2, with bit 0 clear.
                if ((flags and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val modifier: q_2 = androidx.compose.foundation.layout.a.c(
                        androidx.compose.foundation.layout.a.b(
                            androidx.compose.foundation.layout.b_2.b, paddingValues
                        ), 16f
                    )
                    val measurePolicy: s_2 = E.q_2.a(E.j_2.c, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap: e0_2 = composer.m()
                    val materialized: q_2 = d0.a.c(composer, modifier)
                    val factory: z_2 = B0.h_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.f0()
                    }
                    androidx.compose.runtime.b_2.x(composer, measurePolicy, B0.h_2.e)
                    androidx.compose.runtime.b_2.x(composer, localMap, B0.h_2.d)
                    val setHash: B0.g_2 = B0.h_2.f
                    // The hash is written only when composer.O is set or H differs from
                    // compositeKeyHash.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        CrashReporter.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    androidx.compose.runtime.b_2.x(composer, materialized, B0.h_2.c)
                    // A null entity shows the fixed "Contact not found" text instead of the
                    // details.
                    val entity = argument as MimeTraEntity?
                    if (entity != null) {
                        composer.S(-1741905339)
                        androidx.media3.session.legacy.b_2.a(entity, composer, 0)
                        composer.p(false)
                    } else {
                        composer.S(-1741793522)
                        NotificationChannelHelper.text(
                            "Contact not found", null, 0L, 0L, null, null,
                            0, 0, false, null, composer, 6, 1022
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
