package taskqueue

/** Stand-in for an SDK task queue: its lock and the pending completion sources. */
class TaskQueue {
    @JvmField val lock = Any()
    @JvmField val pending: MutableSet<Any?> = HashSet()
}
