/*
 * Stand-in for media3-exoplayer-dash's segment index (DashSegmentIndex; no registry serves that module here) under
 * the member names app/bridge/DelegatingWrapper.kt's single-segment role implements: first segment number
 * (getOffsetLong), first available (getDelayLong), segment number for a time, start time (getLatency), duration,
 * segment address (getPlaybackItem), explicit (isSupported), count (getScale), available count (getRatio) and the
 * time the next segment is available (getMinValue).
 */
package segments

import manifest.SegmentUri

interface SegmentIndex {
    fun getOffsetLong(): Long
    fun getDelayLong(timeOffsetNanos: Long, requestedVisibility: Long): Long
    fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long
    fun getLatency(value: Long): Long
    fun getSegmentDuration(segmentNum: Long, periodDurationUs: Long): Long
    fun getPlaybackItem(position: Long): SegmentUri?
    fun isSupported(): Boolean
    fun getScale(value: Long): Long
    fun getRatio(suffixBytes: Long, suffixId: Long): Long
    fun getMinValue(repeatCount: Long, repeatDelay: Long): Long
}
