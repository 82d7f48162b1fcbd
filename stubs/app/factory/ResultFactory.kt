/*
 * Stand-ins for outside code that app/compose/util/LambdaInvoker.kt (kind 1) reaches under these readable names: a
 * provider of one value and the factory that wraps the value it provides. The library they come from is not served
 * here; only the members the lambda uses are kept.
 */
package app.factory

import app.model.Wrapper

fun interface ValueProvider {
    fun get(): Any?
}

object ResultFactory {
    @JvmStatic
    fun create(value: Any?): Wrapper = Wrapper(value)
}
