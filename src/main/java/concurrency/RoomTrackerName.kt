/*
 * Coroutine context element holding one fixed name, stored under its companion key so a context
 * keeps at most one.
 */
package concurrency

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RoomTrackerName : AbstractCoroutineContextElement(RoomTrackerName) {

    val name: String = "Room Invalidation Tracker Refresh"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomTrackerName) return false
        // The name is constant, so any two instances are equal.
        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "CoroutineName($name)"

    companion object Key : CoroutineContext.Key<RoomTrackerName>
}
