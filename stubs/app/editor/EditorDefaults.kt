/*
 * Stand-ins for outside SDK internals that app/compose/util/LambdaInvoker.kt (kinds 7 and 12) reaches under these
 * readable names: Compose foundation's selection registrar id source (ids start at 1; 0 means "no selectable") and the
 * spring spec the selection magnifier animates its position with. Compose keeps both internal.
 */
package app.editor

import androidx.compose.animation.core.SpringSpec
import java.util.concurrent.atomic.AtomicLong

class IdCounter {
    @JvmField val counter = AtomicLong(1)
}

object EditorDefaults {
    @JvmField val spec: SpringSpec<Any?> = SpringSpec()
}
