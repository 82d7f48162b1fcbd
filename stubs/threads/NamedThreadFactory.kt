package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Stand-in for Huawei location's named thread factory: threads "name-N" with the given priority. */
class NamedThreadFactory(private val name: String, private val priority: Int) : ThreadFactory {
    private val count = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        val t = Thread(r, name + "-" + count.incrementAndGet())
        if (priority in Thread.MIN_PRIORITY..Thread.MAX_PRIORITY) t.priority = priority
        return t
    }
}
