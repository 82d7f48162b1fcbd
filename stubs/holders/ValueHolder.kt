/*
 * Stand-in for an SDK internal that app/bridge/DelegatingWrapper.kt's value role reads under this name: a held
 * value.
 */
package holders

class ValueHolder(@JvmField var value: Any?)
