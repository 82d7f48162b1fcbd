package metrics

import android.graphics.Rect

/** Stand-in for UXCam's screen metrics singleton: set once from the first shown root view. */
class ScreenMetrics private constructor() {
    @JvmField var initialized = false
    @JvmField var orientation = 0
    @JvmField var bounds: Rect? = null

    fun init(orientation: Int, bounds: Rect) {
        this.orientation = orientation
        this.bounds = bounds
    }

    companion object {
        private val instance = ScreenMetrics()

        @JvmStatic
        fun getInstance(): ScreenMetrics = instance
    }
}
