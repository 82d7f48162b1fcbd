package pending

/** Stand-in for an SDK registry of pending task completion sources, guarded by its lock. */
class TaskRegistry {
    @JvmField val lock = Any()
    @JvmField val pendingSources: MutableSet<Any?> = HashSet()
}
