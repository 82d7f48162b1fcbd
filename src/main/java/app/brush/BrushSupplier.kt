/*
 * A zero-argument function that returns the brush's alpha when type is 0, and the brush itself for
 * any other type.
 */
package app.brush

import kotlin.jvm.internal.Lambda

class BrushSupplier(
    val brush: Brush,
    val type: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> brush.alpha
            else -> brush
        }
    }
}
