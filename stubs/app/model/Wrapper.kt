/* Stand-in for outside code that app/compose/util/LambdaInvoker.kt (kind 1) reaches under this name: one value, wrapped. */
package app.model

class Wrapper(@JvmField val value: Any?)
