package disklock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** Stand-in for Glide's DiskCacheWriteLocker.WriteLock: a lock and how many threads want it. */
class WriteLock {
    @JvmField val lock: Lock = ReentrantLock()
    @JvmField var interestedThreads: Int = 0
}
