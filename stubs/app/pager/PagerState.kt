/*
 * Stand-ins for outside SDK internals that app/compose/util/LambdaInvoker.kt (kinds 15 and 16) reaches under these
 * readable names: a holder of one Compose boolean state that the lambda flips, and a Compose modifier node that the
 * lambda attaches. Compose keeps them internal.
 */
package app.pager

import androidx.compose.runtime.mutableStateOf
import app.node.ModifierNode

class PagerState {
    @JvmField val toggleState: Any? = mutableStateOf(false)
}

open class PagerViewModel : ModifierNode()
