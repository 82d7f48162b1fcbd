/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * Glide's DiskCacheWriteLocker.WriteLock (package-private in Glide): the pooled object TaggedHolder tag 18 hands out
 * and takes back, a lock with a count of the threads waiting on it.
 */
package pool

import java.util.concurrent.locks.ReentrantLock

class ReusableBuilder {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var interestedThreads = 0
}
