package app.prefs

import android.content.SharedPreferences
import android.util.Base64

/**
 * The shared preferences behind PreferenceStore and PreferencesEditor. Every value is stored as a string in a plain,
 * reversible encoding (Base64 of its UTF-8 text): writers encode it with [encode], and the getters decode it and
 * read the type back.
 */
class PrefsCodec(val preferences: SharedPreferences) : SharedPreferences by preferences {

    private fun decoded(key: String?): String? =
        preferences.getString(key, null)?.let { String(Base64.decode(it, Base64.NO_WRAP), Charsets.UTF_8) }

    override fun getString(key: String?, defValue: String?): String? = decoded(key) ?: defValue

    override fun getInt(key: String?, defValue: Int): Int = decoded(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = decoded(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = decoded(key)?.toFloatOrNull() ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = decoded(key)?.toBooleanStrictOrNull() ?: defValue

    companion object {
        @JvmStatic
        fun encode(codec: PrefsCodec, value: String?): String? =
            value?.let { Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }
    }
}
