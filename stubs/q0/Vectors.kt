package q0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * Stand-ins for Compose UI graphics' vector API under the minified names the app's banner row uses to build
 * the Filled.Info icon (app/ui/compose/ComposableContent kind 3): e_2 = ImageVector, d_2 = ImageVector.Builder
 * with material icons' 24 x 24 size (a = addPath with a fill, b = build), w_2.a = DefaultFillType, and the
 * path nodes that R8 folded with their constant arguments: i(2) = curveTo(6.48, 2, 2, 6.48, 2, 12),
 * p_2(dx1, dy1, dy2) = reflectiveCurveToRelative(dx1, dy1, 10, dy2), m_2(2) = reflectiveCurveTo(17.52, 2, 12, 2).
 */
typealias e_2 = ImageVector

class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(vector: d_2, nodes: List<*>, fill: Brush) {
            @Suppress("UNCHECKED_CAST")
            vector.builder.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}

object w_2 {
    val a: PathFillType = DefaultFillType
}

fun i(kind: Int): PathNode = PathNode.CurveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)

fun p_2(dx1: Float, dy1: Float, dy2: Float): PathNode = PathNode.RelativeReflectiveCurveTo(dx1, dy1, 10.0f, dy2)

fun m_2(kind: Int): PathNode = PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
