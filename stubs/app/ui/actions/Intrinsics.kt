/*
 * Stand-ins for outside SDK internals that app/compose/util/ComposeHelpers.kt reaches under these readable names:
 * Compose UI's intrinsic measurement (a layout's measure policy, the min/max and width/height a measurable is asked
 * for, the result's size), the delegating and tail nodes of a modifier chain, and the graphics-layer cache of the
 * compose view (owner, cached layer, draw callback). Compose keeps all of them internal.
 */
package app.ui.actions

import androidx.compose.ui.unit.Constraints
import app.layout.IntrinsicScopeInfo
import app.layout.Measurable
import app.node.ModifierNode

enum class IntrinsicMode { Min, Max }

enum class IntrinsicAxis { Width, Height }

/** A measurable that answers one intrinsic question ([mode], [axis]) of [measurable]. */
class IntrinsicRequest(
    @JvmField val measurable: Measurable,
    @JvmField val mode: IntrinsicMode,
    @JvmField val axis: IntrinsicAxis,
    @JvmField val flags: Int
)

interface LayoutResult {
    val width: Int
    val height: Int
}

/** A layout's measure policy, run with intrinsic requests to compute intrinsic sizes. */
fun interface DrawerSettingsThemeItemBinding {
    fun measure(scope: IntrinsicScopeInfo, measurable: IntrinsicRequest, constraints: Constraints): LayoutResult
}

/** A node that delegates to other nodes, [head] the first of them. */
open class DelegatingNode : ModifierNode() {
    @JvmField var head: ModifierNode? = null
}

/** The tail node of a layout node's chain, from which the parent's chain is searched. */
open class RootNode : ModifierNode()

interface CacheOwner

fun interface LayerCallback {
    fun invalidate()
}

interface CachedLayout {
    /** Reuses a pooled layer for a new draw block and invalidation callback. */
    fun update(drawBlock: Function2<*, *, *>, callback: LayerCallback)
}
