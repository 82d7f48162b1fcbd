/*
 * Stand-ins for outside SDK internals that app/compose/util/LambdaInvoker.kt (kind 8) reaches under these readable
 * names: a holder of one Compose state, and the marker value that state is reset to when it holds nothing.
 */
package app.lambda

class StateHolder(@JvmField val state: Any?)

object EmptyValue
