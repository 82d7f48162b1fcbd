/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Firebase Remote Config's fetch scheduler: when it may fetch next, its tasks and executor.
 * Remote Config is a stand-in here that never fetches.
 */
package config

import java.util.Date
import java.util.concurrent.Executor

class FetchWindow(@JvmField val nextAllowed: Date)

class FetchWindowProvider { fun current(): FetchWindow = FetchWindow(Date(0L)) }

class ConfigFetcher(@JvmField val tasks: Any?, @JvmField val executor: Executor) {
    @JvmField val provider = FetchWindowProvider()
    private var fetching = false
    fun canFetch(): Boolean = !fetching
    fun setFetching(value: Boolean) { fetching = value }
    fun scheduleNext() {}
}
