/*
 * Stand-in for Huawei location-lite's scan controller, as app/app/util/NetworkStateHolder's availability observer
 * resumes or stops it: HMS reports itself unavailable here, so there is no scan to run; it keeps the state.
 */
package scanning

class ScanController private constructor() {
    @Volatile @JvmField var running = false
    fun resume() { running = true }
    fun stop() { running = false }

    companion object {
        private val instance = ScanController()
        @JvmStatic fun getInstance(): ScanController = instance
    }
}
