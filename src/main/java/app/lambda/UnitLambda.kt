/*
 * A do-nothing function; INSTANCE is one shared zero-arity object.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

/** A function that does nothing. */
class UnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
