package agcconfig

import android.content.Context

/** Stand-in for AGConnect's config reader: there is no agconnect-services config here, so nothing is set. */
object ConfigReader {
    @JvmStatic
    fun read(context: Context?, name: String?, prefix: String, key: String): String? = null
}
