/*
 * Stand-ins for outside SDK internals that app/compose/util/LambdaInvoker.kt (kinds 9 and 10) reaches under these
 * readable names: Compose modifier nodes that are reset by dropping their pending request and being detached and
 * attached again. Compose keeps them internal.
 */
package app.selection

import app.node.ModifierNode

open class ActionTarget : ModifierNode() {
    @JvmField var pendingRequest: Any? = null
}

open class SelectionHandle : ActionTarget()
