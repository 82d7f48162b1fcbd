/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. media3's Loader.LoadErrorAction: whether and after how long a failed load is retried.
 */
package loadpolicy

class LoadErrorAction(@JvmField val type: Int, @JvmField val retryDelayMillis: Long) {
    fun isRetry(): Boolean = type == 0 || type == 1
}
