/*
 * Stand-in for an outside SDK internal that app/compose/util/LambdaInvoker.kt (kind 3) reaches under this readable
 * name: the scope a Compose measure block runs in, holding the measurer, the three arguments it is called with and
 * its result. Compose keeps it internal.
 */
package app.measure

fun interface Measurer {
    fun measure(arg1: Any?, arg2: Any?, arg3: Any?): Any?
}

class MeasureScope {
    @JvmField var measurer: Measurer = Measurer { _, _, _ -> null }
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null
    @JvmField var result: Any? = null
}
