/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * SessionManager: the names of the screens that end a session when the app goes to the background
 * (app/session4/ActivityLifecycleTracker asks contains(name)); none are set, so it holds none.
 * ScreenCounter: the index of the screen being recorded (-1 = none; app/core/TypedHolder resets it).
 */
package app.session

class SessionManager {
    private val names = HashSet<String>()
    fun contains(name: String?): Boolean = name != null && names.contains(name)
}

class ScreenCounter {
    @JvmField var index = -1
}
