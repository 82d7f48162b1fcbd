package vector

import android.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path as GraphicsPath
import androidx.compose.ui.graphics.AndroidPathMeasure as GraphicsPathMeasure
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

// Compose's path factory and path-node conversion under the names this file calls.
internal object PathFactory {
    fun create(): GraphicsPath = GraphicsPath()
}

internal object PathNodes {
    @Suppress("UNCHECKED_CAST")
    fun toPath(nodes: List<*>, target: GraphicsPath) = (nodes as List<PathNode>).toPath(target)
}

private val GraphicsPath.androidPath: Path get() = asAndroidPath()

// AndroidPathMeasure keeps its platform measure private; its own setPath and length do the same work.
private val GraphicsPathMeasure.measure: GraphicsPathMeasure get() = this
private fun GraphicsPathMeasure.setPath(path: Path, forceClosed: Boolean) = setPath(path.asComposePath(), forceClosed)

// DrawScope.drawPath with the default colour filter; blend mode 3 is BlendMode.SrcOver, the default.
private fun DrawScope.drawPath(path: GraphicsPath, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) =
    drawPath(path, brush, alpha, style)

/**
 * Single path of a vector, drawn with [brush] and optionally trimmed to [trimEnd].
 */
class VectorPath : VectorNode() {
    val path: GraphicsPath = PathFactory.create()
    private var renderPath = path
    /**
     * NONE mode skips synchronization; the measure is created only on the first trimmed update.
     */
    private val pathMeasure = lazy(LazyThreadSafetyMode.NONE, PathMeasureSupplier.newPathMeasure)
    var brush: Brush? = null
    private var trimEnd: Float = 1f
    private var needsClipRebuild = true
    private var needsPathUpdate = false
    var clipNodes: Any = emptyList<Any?>()
        set(value) {
            field = value
            needsClipRebuild = true
        }

    override fun draw(drawScope: DrawScope) {
        if (needsClipRebuild) {
            PathNodes.toPath(clipNodes as List<*>, path)
            // Rebuilding also refreshes renderPath, so a pending update needs no second pass; both
            // flags are cleared below.
            updatePath()
        } else if (needsPathUpdate) {
            updatePath()
        }
        needsClipRebuild = false
        needsPathUpdate = false
        val brush1 = brush
        if (brush1 != null) {
            drawScope.drawPath(renderPath, brush1, 1f, Fill, 3)
        }
    }

    fun updatePath() {

        // Early return for full path - render original path directly
        if (trimEnd == 1f) {
            // Shares the source path, so the next trimmed update must allocate a separate
            // renderPath.
            renderPath = path
            return
        }

        // Reset renderPath, preserving its fillType
         when {
            // renderPath is never rewound while it is the source path, which would erase the
            // geometry.
            renderPath == path -> {
                renderPath = PathFactory.create()
            }
            else -> {
                val fillType = renderPath.androidPath.fillType == Path.FillType.EVEN_ODD
                renderPath.androidPath.rewind()
                renderPath.androidPath.fillType = if (fillType) {
                    Path.FillType.EVEN_ODD
                } else {
                    Path.FillType.WINDING
                }
            }
        }

        // Measure the source path
        val measurer = pathMeasure.value as GraphicsPathMeasure
        // false leaves open contours unclosed, so the length excludes a closing segment.
        measurer.measure.setPath(path.androidPath, false)

        // Calculate trimPath offsets
        val length = measurer.measure.length
        val start = 0f * length
        // With trimEnd 0.5 and length 200, end is 100 and start 0, giving one segment from 0 to
        // 100.
        val end = ((0f + trimEnd) % 1f) * length

        if (start > end) {
            // The trimmed segment wraps past the end of the path, so it is added in two parts.
            measurer.getSegment(start, length, renderPath)
            measurer.getSegment(0f, end, renderPath)
        } else {
            measurer.getSegment(start, end, renderPath)
        }
    }

    override fun toString(): String {
        return path.toString()
    }
}
