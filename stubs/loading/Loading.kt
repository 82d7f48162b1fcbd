/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. media3's Loader: a loadable task, the loader's callback and its "don't retry" action.
 */
package loading

import loadpolicy.LoadErrorAction
import java.io.IOException

interface LoadTask {
    fun cancelLoad()
    fun load()
}

interface LoadCallback {
    fun onLoadStarted(loadable: LoadTask, elapsedMs: Long, durationMs: Long, retryCount: Int)
    fun onLoadCompleted(loadable: LoadTask, elapsedMs: Long, durationMs: Long)
    fun onLoadCanceled(loadable: LoadTask, elapsedMs: Long, durationMs: Long, released: Boolean)
    fun onLoadError(loadable: LoadTask, elapsedMs: Long, durationMs: Long, error: IOException, errorCount: Int): LoadErrorAction
}

object TaskLoader { @JvmField val NO_RETRY = LoadErrorAction(2, -9223372036854775807L) }
