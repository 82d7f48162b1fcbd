package agclog

/** Stand-in for Huawei's log utility: logs to logcat. */
object LogUtil {
    @JvmStatic
    fun error(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
