/*
 * Provides lambda objects used as lazy initialisers. Kind 0 creates a fresh AndroidPathMeasure
 * around a new platform PathMeasure, and any other kind returns Unit. The companion keeps one
 * shared instance of each, and VectorPath passes newPathMeasure to its lazy measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package vector

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPathMeasure
import kotlin.jvm.internal.Lambda

internal class PathMeasureSupplier(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> AndroidPathMeasure(PathMeasure())
        else -> Unit
    }

    companion object {
        @JvmField
        val newPathMeasure = PathMeasureSupplier(0, 0)
        @JvmField
        val returnsUnit = PathMeasureSupplier(0, 1)
    }
}
