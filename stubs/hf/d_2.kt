package hf

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/*
 * Stand-in for Compose UI graphics' PathBuilder under its minified name (app/ui/compose/ComposableContent):
 * b = the node list, j = moveTo, i = lineTo, h = horizontalLineToRelative, m = verticalLineToRelative, g = close.
 * The int is the merged-class selector R8 added; the one caller passes 6.
 */
class d_2(kind: Int) {
    private val path = PathBuilder()

    val b: List<PathNode> get() = path.nodes

    fun j(x: Float, y: Float) { path.moveTo(x, y) }

    fun i(x: Float, y: Float) { path.lineTo(x, y) }

    fun h(dx: Float) { path.horizontalLineToRelative(dx) }

    fun m(dy: Float) { path.verticalLineToRelative(dy) }

    fun g() { path.close() }
}
