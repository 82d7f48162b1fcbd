package C1

import android.os.Bundle

/** Stand-in for androidx.core's BundleCompat API 33 step under its minified name: Bundle.getParcelable(key, class). */
object f_2 {
    @JvmStatic
    fun b(bundle: Bundle, key: String, clazz: Class<*>): Any? = bundle.getParcelable(key, clazz)
}
