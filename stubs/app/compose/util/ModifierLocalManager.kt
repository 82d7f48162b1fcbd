/*
 * Stand-in for an outside SDK internal that app/compose/util/LambdaInvoker.kt (kind 0) reaches under the name
 * TasbihSyncer (imported under it): Compose UI's ModifierLocalManager, which queues layout nodes and modifier nodes whose modifier locals
 * were removed or inserted, paired by index with their keys, and refreshes the consumers that read those keys once
 * the changes are applied. Compose keeps it internal.
 */
package app.compose.util

import app.collection.ObjectVector
import app.node.ModifierNode
import app.ui.actions.ActionNode

class ModifierLocalManager {
    /** Set while an update pass is queued. */
    @JvmField var isDirty: Boolean = false
    /** Layout nodes whose locals were removed, paired with [actionNodes] (their keys). */
    @JvmField val setNodes = ObjectVector(arrayOfNulls<Any?>(16))
    @JvmField val actionNodes = ObjectVector(arrayOfNulls<Any?>(16))
    /** Modifier nodes whose locals were inserted, paired with [bgColor] (their keys). */
    @JvmField val pendingActionNodes = ObjectVector(arrayOfNulls<Any?>(16))
    @JvmField val bgColor = ObjectVector(arrayOfNulls<Any?>(16))

    companion object {
        /**
         * Adds to [dirty] each consumer from [node] down its chain that read [key]; the walk stops at a node that
         * provides [key] itself, since the nodes below it read that node's value.
         */
        @JvmStatic
        fun collectDirty(node: ModifierNode, key: FunctionHolder, dirty: MutableSet<Any>) {
            var current: ModifierNode? = node
            while (current != null) {
                if (current is ActionNode) {
                    if (key in current.readKeys) dirty.add(current)
                    if (current !== node && key in current.providedKeys) return
                }
                current = current.child
            }
        }
    }
}
