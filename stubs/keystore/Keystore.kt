package keystore

import android.content.Context
import decrypt.Decryptor

/** Stand-in for AGConnect's Base64 codec. */
object Base64Codec {
    @JvmStatic
    fun decode(text: String): ByteArray = android.util.Base64.decode(text, android.util.Base64.DEFAULT)
}

/** Stand-in for AGConnect's keystore-backed reader; without the SDK's keys it reads values as stored. */
class KeystoreDecryptor(context: Context, name: String?) : Decryptor {
    private val prefs = context.getSharedPreferences("agc_plugin_" + (name ?: ""), Context.MODE_PRIVATE)

    override fun decrypt(key: String): String? = prefs.getString(key, null)
}
