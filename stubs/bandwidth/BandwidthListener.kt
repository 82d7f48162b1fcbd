package bandwidth

import android.content.Context

/**
 * Stand-ins for media3 DefaultBandwidthMeter's private state as B_2 kind 24 (its network-type change
 * step) reads and resets it: the meter fields and its sliding-percentile window.
 */
class PercentileWindow {
    @JvmField val samples = ArrayList<Any?>()
    @JvmField var sortOrder = -1
    @JvmField var nextIndex = 0
    @JvmField var totalWeight = 0
}

open class BandwidthMeterState(@JvmField val context: Context?) {
    @JvmField var networkType = 0
    @JvmField var resetOnTypeChange = false
    @JvmField var countryCode: String? = null
    @JvmField var estimate = 0L
    @JvmField var activeTransfers = 0
    @JvmField var sampleStartTime = 0L
    @JvmField var sampleBytes = 0L
    @JvmField var totalTime = 0L
    @JvmField var totalBytes = 0L
    @JvmField val percentile = PercentileWindow()

    /** Initial bitrate estimate for a network type; media3's default when nothing is known (1 Mbit/s). */
    open fun initialEstimate(networkType: Int): Long = 1_000_000L

    /** Reports a sample (elapsed ms, bytes, bitrate) to listeners; the stand-in has none. */
    open fun report(elapsedMs: Int, bytes: Long, bitrate: Long) {}
}

/** The meter's network-type listener: holds the meter it updates. */
class BandwidthListener(@JvmField val meter: BandwidthMeterState)
