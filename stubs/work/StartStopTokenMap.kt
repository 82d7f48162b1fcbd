package work

import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId

/**
 * Stand-in for WorkManager's older StartStopTokens under its scrambled members (the caller holds the
 * lock): b = runs by id, s = remove(id), v = tokenFor(id), r = remove all of a work spec.
 */
class StartStopTokenMap {
    @JvmField val b = LinkedHashMap<WorkGenerationalId, StartStopToken>()

    fun s(id: WorkGenerationalId): StartStopToken? = b.remove(id)

    fun v(id: WorkGenerationalId): StartStopToken? = b.getOrPut(id) { StartStopToken(id) }

    fun r(workSpecId: String): List<StartStopToken> {
        val removed = b.filterKeys { it.workSpecId == workSpecId }
        removed.keys.forEach { b.remove(it) }
        return removed.values.toList()
    }
}
