/*
 * A one-argument function object that, for kind 0, wraps the platform MeasurementManager in a
 * MeasurementClientImpl.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context
import kotlin.jvm.internal.Lambda

class MeasurementManagerFactory : Lambda<Any>, (Context) -> Any {
    constructor(context: Context, kind: Int) : super(1) {
        this.kind = kind
        this.context = context
    }

    override fun invoke(it: Context): Any {
        when (kind) {
            0 -> {
                // Uses the context given to the constructor; the invoke argument is not read.
                val manager = MeasurementManager.get(context)
                return MeasurementClientImpl(manager)
            }
            1 -> throw RuntimeException("Stub!")
            else -> throw RuntimeException("Stub!")
        }
    }

    val kind: Int
    val context: Context
}
