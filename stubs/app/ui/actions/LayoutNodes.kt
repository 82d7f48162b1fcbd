/*
 * Stand-ins for outside SDK internals that app/compose/util/LambdaInvoker.kt and ComposeHelpers.kt reach under these
 * readable names: Compose UI's LayoutNode (SetNode) with its node chain (NodeChain) and layout state, the
 * BackwardsCompatNode that reads and provides modifier locals (ActionNode), the node attach/detach helpers
 * (ActionUtils) and the shared measure scope (ScopeHolder). Compose keeps all of these internal.
 */
package app.ui.actions

import app.collection.ObjectVector
import app.measure.MeasureScope
import app.node.ModifierNode

/** A layout node's chain of modifier nodes: its head ([modifier]) and the node it hangs from ([parentNode]). */
class NodeChain {
    @JvmField var modifier: Any? = ModifierNode()
    @JvmField var parentNode: Any? = null
}

/** A node's layout state: its root is asked to remeasure, its current measure pass (if any) is marked dirty. */
class LayoutState(@JvmField val root: SetNode) {
    @JvmField var dirty: Boolean = false
    @JvmField var measure: LayoutState? = null
}

open class SetNode {
    @JvmField val sessionSettings = NodeChain()
    @JvmField var needsRemeasure: Boolean = false
    @JvmField var parentLayoutNode: SetNode? = null
    val layoutState: LayoutState by lazy { LayoutState(root()) }

    fun parent(): SetNode? = parentLayoutNode

    private fun root(): SetNode {
        var node = this
        while (true) node = node.parentLayoutNode ?: return node
    }
}

/** A modifier node that reads modifier locals ([readKeys]) and may provide some ([providedKeys]). */
open class ActionNode : ModifierNode() {
    @JvmField val readKeys: MutableSet<Any?> = HashSet()
    @JvmField val providedKeys: MutableSet<Any?> = HashSet()

    /** Called once the locals it read changed: it reads them again on next use. */
    open fun refresh() {
        readKeys.clear()
    }
}

object ActionUtils {
    /** Forgets what a consumer node read, as a node being reset does. */
    @JvmStatic
    fun unbindTarget(node: ModifierNode) {
        if (node is ActionNode) node.readKeys.clear()
    }

    @JvmStatic
    fun detachTarget(node: ModifierNode) {
        node.isAttached = false
    }

    @JvmStatic
    fun attachTarget(node: ModifierNode) {
        node.isAttached = true
    }

    /** The layout node whose chain holds [node]. */
    @JvmStatic
    fun findSetNode(node: Any?): SetNode? = (node as? ModifierNode)?.owner as? SetNode

    /** Takes the last node off [stack], or null when there is none. */
    @JvmStatic
    fun popNode(stack: ObjectVector<ModifierNode?>?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}

/** The one measure scope that measure blocks run in. */
object ScopeHolder {
    @JvmField val scope = MeasureScope()
}
