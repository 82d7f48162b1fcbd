/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * DeviceInfo: the SDK's device-information singleton.
 */
package app.device

class DeviceInfo private constructor() {
    companion object {
        private var instance: DeviceInfo? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DeviceInfo {
            if (instance == null) instance = DeviceInfo()
            return instance!!
        }
    }
}
