package app.brush

import functions.Supplier
import kotlin.jvm.internal.Lambda

class BrushSupplier(
    val brush: Brush,
    val type: Int
) : Lambda<Any?>(0), Supplier<Any?> {

    override fun invoke(): Any? {
        // Type 0 yields the brush alpha; any other type yields the brush.
        return when (type) {
            0 -> brush.alpha
            else -> brush
        }
    }
}
