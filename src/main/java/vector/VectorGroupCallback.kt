/*
 * Packs two behaviours into one Lambda class and picks between them with kind. Kind 0 takes a
 * changed node, marks the VectorComponent dirty and calls its invalidate callback. Any other kind
 * takes a DrawScope and draws the component's root scaled by rootScaleX and rootScaleY. The
 * private scale helper unpacks a pivot long whose high 32 bits hold x and low 32 bits hold y.
 */
package vector

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.drawscope.DrawTransform

// DrawTransform.scale with the pivot as the packed Offset bits (0L is Offset.Zero).
private fun DrawTransform.scale(scaleX: Float, scaleY: Float, pivot: Long) =
    scale(scaleX, scaleY, Offset(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt())))

class VectorGroupCallback(val component: VectorComponent, val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val child = p1 as VectorNode
            component.isDirty = true
            (component.invalidateCallback as Function0<*>).invoke()
            Unit
        }
        else -> {
            val drawScope = p1 as DrawScope
            val root = component.root
            val scaleX = component.rootScaleX
            val scaleY = component.rootScaleY
            val drawContext = drawScope.drawContext
            val previousSize = drawContext.size
            // The restore in finally stops the root scale from leaking into later drawing, even if
            // root.draw throws, and the previous size is put back.
            drawContext.canvas.save()
            try {
                (drawContext.transform as DrawTransform).scale(scaleX, scaleY, 0L)
                root.draw(drawScope)
            } finally {
                drawContext.canvas.restore()
                drawContext.size = previousSize
            }
            Unit
        }
    }
}
