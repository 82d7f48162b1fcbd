package collect

/** Stand-in for UXCam's map helper (SDK not served here): a mutable map holding one entry. */
object MapUtils {
    @JvmStatic
    fun newHashMap(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)
}
