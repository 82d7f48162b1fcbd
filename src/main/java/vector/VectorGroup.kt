/*
 * Draws a group of vector nodes. Children are kept in order, each one is given this group's
 * invalidation listener, and the group records whether all tinted content below it shares a single
 * RGB colour. draw rebuilds the transform matrix and the clip path only while their dirty flags
 * are set. It then saves the canvas, applies the matrix and the clip, draws every child, and
 * restores both the canvas and the size. ColorValue and MatrixOps wrap Compose's Color and Matrix
 * so they work over packed longs and float arrays.
 */
package vector

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Matrix
import invalidation.InvalidationCallback
import androidx.compose.ui.graphics.drawscope.DrawTransform
import kotlin.math.cos
import kotlin.math.sin

// Compose's Color and Matrix under the names this file calls (PathFactory and PathNodes are in VectorPath.kt); colours
// are the packed Color values (16L is Color.Unspecified) and matrices the Matrix values arrays.
private object ColorValue {
    const val Unspecified = 16L
    fun red(color: Long) = Color(color.toULong()).red
    fun green(color: Long) = Color(color.toULong()).green
    fun blue(color: Long) = Color(color.toULong()).blue
}

private object MatrixOps {
    fun create(): FloatArray = Matrix().values
    fun reset(matrix: FloatArray) = Matrix(matrix).reset()
    fun translate(matrix: FloatArray, x: Float, y: Float) = Matrix(matrix).translate(x, y)
}

private fun androidx.compose.ui.graphics.Canvas.concat(matrix: FloatArray) = concat(Matrix(matrix))

class VectorGroup : VectorNode() {
    val children = ArrayList<VectorNode>()

    // Both dirty flags start out true, so the first draw builds the matrix and, when clip data
    // exists, the clip path.
    private var isMatrixDirty = true
    private var isClipDirty = true
    private var matrix: FloatArray? = null
    private var clipPathData: List<Any?> = emptyList()

    // draw uses these as the x and y scale factors; at the 1.0 defaults the scaling step leaves
    // the matrix unchanged.
    private var pivotX = 1.0f
    private var pivotY = 1.0f

    // Once two different RGB tints are seen, tintable turns false and nothing here sets it back;
    // tintColor stays 16L until a first colour arrives.
    private var tintable: Boolean = true
    private var tintColor: Long = ColorValue.Unspecified

    private var clipPath: Path? = null

    var name = ""

    override var invalidator: ((VectorNode) -> Unit)? = null
    // Each inserted child gets this listener as its invalidator.
    val invalidateListener = InvalidationCallback(this, 5)

    fun insertChild(index: Int, child: VectorNode) {
        // An index inside the list replaces the child already there rather than shifting the
        // others; any index at or past the end appends, so inserting at 10 into a 3-child list
        // adds a fourth child.
        if (index < children.size) children[index] = child
        else children += child
        updateChildTint(child)
        child.invalidator = invalidateListener
        invalidate()
    }

    // Only red, green and blue are compared. An opaque red followed by a half-transparent red
    // keeps the group tintable, and the first stored tint is left in place.
    fun applyTint(incomingTint: Long) {
        // 16L stands for no tint color
        if (!tintable || incomingTint == 16L) return
        when (val outgoingTint = tintColor) {
            16L -> {
                tintColor = incomingTint
            }
            else -> {
                if (ColorValue.red(outgoingTint) != ColorValue.red(incomingTint) ||
                    ColorValue.green(outgoingTint) != ColorValue.green(incomingTint) ||
                    ColorValue.blue(outgoingTint) != ColorValue.blue(incomingTint)
                ) {
                    // incoming and outgoing tints differ, so the group can't be tinted
                    tintable = false
                    tintColor = ColorValue.Unspecified
                }
            }
        }
    }

    fun updateChildTint(child: VectorNode) {
        when (child) {
            is VectorPath -> {
                val brush = child.brush
                // A path with no brush, or a group that is already untintable, leaves the tint
                // state as it is.
                if (!tintable || brush == null) return
                applyTint(brush.color)
            }
            is VectorGroup -> {
                when {
                    // An untintable child group makes this group untintable too, so a colour
                    // mismatch deeper down carries upward as children are inserted.
                    !child.tintable || !tintable -> {
                        tintable = false
                        tintColor = ColorValue.Unspecified
                    }
                    else -> applyTint(child.tintColor)
                }
            }
            else -> {
                // no op.
            }
        }
    }

    override fun draw(drawScope: DrawScope) {
        // Since w, h and degrees are all zero, the translations cancel and the rotation is the
        // identity (sin 0, cos 1). The result is the identity matrix scaled by pivotX, pivotY and
        // 1; for example, pivotX 2 sets matrix[0] to 2.
        if (isMatrixDirty) {
            // rebuild the group matrix
            val w = 0f
            val h = 0f
            var matrix = this.matrix
            // The array is allocated once and then reset in place on later rebuilds.
            if (matrix == null) {
                matrix = MatrixOps.create()
                this.matrix = matrix
            } else {
                MatrixOps.reset(matrix)
            }
            MatrixOps.translate(matrix, w, h)
            val degrees = 0f
            // rotation around the z axis
            if (matrix.size >= 16) {
                // 0.017453292519943295 is π/180, which turns degrees into radians. The first two
                // rows of the 4x4 array are then replaced by sin/cos mixes of each other.
                val radians = degrees * 0.017453292519943295
                val sin = sin(radians).toFloat()
                val cos = cos(radians).toFloat()
                val x0 = matrix[0]
                val y0 = matrix[4]
                val negSin = -sin
                val x1 = matrix[1]
                val y1 = matrix[5]
                val x2 = matrix[2]
                val y2 = matrix[6]
                val x3 = matrix[3]
                val y3 = matrix[7]
                matrix[0] = sin * y0 + cos * x0
                matrix[1] = sin * y1 + cos * x1
                matrix[2] = sin * y2 + cos * x2
                matrix[3] = sin * y3 + cos * x3
                matrix[4] = y0 * cos + x0 * negSin
                matrix[5] = y1 * cos + x1 * negSin
                matrix[6] = y2 * cos + x2 * negSin
                matrix[7] = cos * y3 + negSin * x3
            }
            val sx = pivotX
            val sy = pivotY
            val sz = 1f
            // Compose's Matrix values hold 16 entries, so both size-guarded blocks run for a
            // matrix from MatrixOps.create.
            if (matrix.size >= 16) {
                matrix[0] *= sx
                matrix[1] *= sx
                matrix[2] *= sx
                matrix[3] *= sx
                matrix[4] *= sy
                matrix[5] *= sy
                matrix[6] *= sy
                matrix[7] *= sy
                matrix[8] *= sz
                matrix[9] *= sz
                matrix[10] *= sz
                matrix[11] *= sz
            }
            MatrixOps.translate(matrix, -w, -h)
            isMatrixDirty = false
        }
        if (isClipDirty) {
            // When clipPathData is empty, no clip path is built and the clip step in drawing is
            // skipped as well.
            if (clipPathData.isNotEmpty()) {
                var clipPath = this.clipPath
                if (clipPath == null) {
                    clipPath = PathFactory.create()
                    this.clipPath = clipPath
                }
                // util function for converting list of abstract vector nodes to a path
                PathNodes.toPath(clipPathData, clipPath)
            }
            isClipDirty = false
        }
        val drawContext = drawScope.drawContext
        val previousSize = drawContext.size
        // The save call and the restore in finally keep this group's matrix and clip on its own
        // children only, even if a child throws; the draw size is restored too.
        drawContext.canvas.save()
        try {
            val transform = drawContext.transform as DrawTransform
            val groupMatrix = matrix
            val transformContext = transform.drawContext as DrawContext
            if (groupMatrix != null) {
                transformContext.canvas.concat(groupMatrix)
            }
            val clip = clipPath
            if (clipPathData.isNotEmpty() && clip != null) {
                transformContext.canvas.clipPath(clip)
            }
            for (i in 0 until children.size) {
                children[i].draw(drawScope)
            }
        } finally {
            drawContext.canvas.restore()
            drawContext.size = previousSize
        }
    }

    // The first child follows the name on the same line, each child is prefixed with a tab and
    // ends its own line, and an empty group gives only the header and name.
    override fun toString(): String {
        return buildString {
            append("VGroup: ")
            append(name)
            for (i in 0..children.lastIndex) {
                val child = children[i]
                append("\t")
                append(child.toString())
                appendLine()
            }
        }
    }
}
