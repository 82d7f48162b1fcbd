/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Compose animation's end reason and end state.
 */
package anim

enum class EndReason { BoundReached, Finished }

class EndState(@JvmField val value: Any?) { override fun toString(): String = "AnimationState(value=$value)" }
