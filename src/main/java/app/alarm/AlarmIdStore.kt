/*
 * Stores alarm ids as a JSON array in a PreferenceStore, under a key made of the package name plus
 * ":alarms" or ":alarms_<storageKey>". Reads merge the shared base key with the scheduler-specific
 * key, while writes go only to the specific key.
 */
package app.alarm

import android.content.Context
import app.prefs.PreferenceStore
import org.json.JSONArray

class AlarmIdStore(
    internal val context: Context,
    val storageKey: String,
    private val staticSharedPreferences: PreferenceStore
) {

    // Load IDs from the base key plus the storage-specific key, if any
    fun loadAlarmIds(context: Context): ArrayList<Int> {
        // LinkedHashSet drops ids found under both keys and keeps base-key ids first.
        val combined = LinkedHashSet<Int>()
        combined.addAll(readIds(context, ":alarms"))

        // An empty storageKey falls back to ":alarms", so the base key is read twice and the set
        // absorbs the repeats.
        val selectorKey = storageKey.ifEmpty { null }?.let { ":alarms_$it" } ?: ":alarms"
        combined.addAll(readIds(context, selectorKey))

        return ArrayList(combined)
    }

    private fun readIds(context: Context, suffix: String): ArrayList<Int> {
        val ids = ArrayList<Int>()
        try {
            // A missing value defaults to "[]", which gives an empty list.
            val arr = JSONArray(staticSharedPreferences.getString(context.packageName + suffix, "[]"))
            for (i in 0 until arr.length()) ids.add(arr.getInt(i))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ids
    }

    fun saveIds(ids: ArrayList<Int>) {
        val arr = JSONArray()
        for (id in ids) arr.put(id)

        val resolvedKey = storageKey.ifEmpty { null }?.let { ":alarms_$it" } ?: ":alarms"
        val prefKey = context.packageName + resolvedKey
        staticSharedPreferences.putString(prefKey, arr.toString(), true)
    }
}
