package appcore

/** Stand-in for FirebaseApp as the auth code uses it: its application context and a liveness check. */
class AppInstance(@JvmField val context: Any?) {
    private var deleted = false

    fun checkValid() {
        check(!deleted) { "FirebaseApp was deleted" }
    }
}
