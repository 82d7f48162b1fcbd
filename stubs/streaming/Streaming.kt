/*
 * Stand-ins for media3-exoplayer-hls internals (no registry serves that module here) that
 * app/bridge/DelegatingWrapper.kt's HLS-period role reaches: the media period (its count of wrappers still
 * preparing, its sample stream wrappers, its track groups and its callback: prepared, continue loading) and a
 * sample stream wrapper (prepared on demand, its track groups).
 */
package streaming

import source.TrackGroupList

class StreamingPeriod(@JvmField val callback: Callback) {
    interface Callback {
        fun onPrepared(period: StreamingPeriod)
        fun unregisterItem(period: StreamingPeriod)
    }

    @JvmField var pendingCount: Int = 0
    @JvmField var wrappers: Array<TrackStreamWrapper> = emptyArray()
    @JvmField var trackGroups: TrackGroupList? = null
}

class TrackStreamWrapper(@JvmField var trackGroups: TrackGroupList) {
    fun ensurePrepared() {}
}
