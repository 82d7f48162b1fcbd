package encoder

/** Stand-in for the UXCam screen-video encoder that B_2 kind 28 runs; it encodes nothing (disabled). */
class VideoEncoder(@JvmField val settings: Any?) {
    @JvmField var source: Any? = null
    @JvmField var output: Any? = null

    fun encode(frameIndex: Int) {}

    companion object {
        @JvmField var enabled = false
    }
}
