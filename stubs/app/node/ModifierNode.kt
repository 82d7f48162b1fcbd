/*
 * Stand-in for an outside SDK internal that app/compose/util/LambdaInvoker.kt and ComposeHelpers.kt reach under this
 * readable name: Compose UI's Modifier.Node as the modifier-local lookup sees it (attached flag, its kind bits and the
 * aggregate bits of the nodes below it, its parent/child chain and next delegate). Compose keeps these members internal.
 */
package app.node

open class ModifierNode {
    @JvmField var isAttached: Boolean = false
    @JvmField var kindSet: Int = 0
    @JvmField var aggregateSet: Int = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var child: ModifierNode? = null
    /** The next delegate of the same delegating node. */
    @JvmField var sibling: ModifierNode? = null
    /** The layout node whose chain holds this node. */
    @JvmField var owner: Any? = null

    /** The node itself (Modifier.Node.node). */
    val node: ModifierNode get() = this
}
