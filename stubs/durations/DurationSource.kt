/* Stand-in for the duration source app/bridge/DelegatingWrapper.kt implements (an SDK internal): its duration. */
package durations

interface DurationSource {
    fun getDuration(): Long
}
