package pool

import disklock.WriteLock

/** Stand-in for Glide's WriteLockPool: keeps up to maxSize released locks for reuse. */
class LockPool(private val maxSize: Int) {
    private val pool = java.util.ArrayDeque<WriteLock>()

    fun obtain(): WriteLock = synchronized(pool) { pool.poll() } ?: WriteLock()

    fun offer(lock: WriteLock) {
        synchronized(pool) { if (pool.size < maxSize) pool.offer(lock) }
    }
}

/** Stand-in for an SDK set that records what was added; items is the backing set. */
class TrackedSet(capacity: Int) {
    @JvmField val items: MutableSet<Any?> = LinkedHashSet(capacity)

    fun add(item: Any?): Boolean = items.add(item)
}
