/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Compose state's callback invoked with its scope.
 */
package state

open class StateScope

interface StateCallback { fun invokeCallback(holder: StateScope?, callback: Any?): Any? }
