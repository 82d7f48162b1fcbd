/*
 * Wraps a private SharedPreferences file in a PrefsCodec and sends all writes through one shared
 * PreferencesEditor, which stores each put value as an encoded string. Readers check contains
 * first and return the caller's default when the key is absent or no codec was built. Each write
 * then commits or applies, as the runSync flag chooses.
 */
package app.prefs

import android.content.Context

class PreferenceStore(mContext: Context, name: String?) {

    private var prefs: PrefsCodec? = null
    internal var editor: PreferencesEditor? = null

    init {
        // Only the application context is used, so the context passed in is not kept.
        val contextToUse = mContext.applicationContext
        if (prefs == null) {
            if (contextToUse != null) {
                // A null or empty name selects a file named after the package plus "_preferences",
                // so package com.x gives com.x_preferences.
                val prefs = if (name.isNullOrEmpty()) {
                    contextToUse.getSharedPreferences(contextToUse.packageName + "_preferences", Context.MODE_PRIVATE)
                } else {
                    contextToUse.getSharedPreferences(name, Context.MODE_PRIVATE)
                }
                this.prefs = PrefsCodec(preferences = prefs)
            }
        }
        if (editor == null) {
            // The editor exists only when a codec was built; without one, every put below does
            // nothing.
            editor = this.prefs?.let {
                PreferencesEditor(codec = it)
            }
            // Commits the still-empty edit set right after the editor is created.
            editor?.commit()
        }
    }

    fun putBoolean(key: String, thisValue: Boolean?, runSync: Boolean) {
        thisValue?.let { value ->
            editor?.let {
                // The Boolean is stored as its text, "true" or "false", after encoding, not as a
                // native boolean.
                val encoded = PrefsCodec.encode(codec = it.codec, value = value.toString())

                it.delegate.putString(key, encoded)

                // PreferencesEditor.apply also calls commit on its delegate, so both branches
                // write synchronously.
                if (runSync) it.commit()
                else it.apply()

            }
        } ?: run {
            prefs?.let {
                // A removal happens only when the key exists, so passing null for a missing key
                // writes nothing.
                if (it.contains(key)) {
                    // A null value removes the stored entry.

                    editor?.let {
                            edits -> edits.delegate.remove(key)
                        if (runSync) edits.commit()
                        else edits.apply()
                    }

                }
            }

        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs?.let {
            if (it.contains(key)) {
                it.getBoolean(key, defaultValue)
            } else {
                defaultValue
            }
        } ?: defaultValue

    }

    fun putString(
        Key: String, mValue: String?, runSync: Boolean,
    ) {
        editor?.let {
            // Unlike putBoolean, a null mValue does not remove the entry; it is passed to encode
            // as it is.
            val forStore = PrefsCodec.encode(codec = it.codec, value = mValue)
            it.delegate.putString(
                Key,
                forStore
            )
            if (runSync) {
                it.commit()
            } else {
                it.apply()
            }
        }

    }

    fun getString(Key: String, defValue: String?): String? {

        return prefs?.let {
            if (it.contains(Key)) {
                it.getString(Key, defValue)
                    ?: defValue // defValue could be null
            } else {
                defValue
            }
        } ?: defValue

    }

    /**
     * The default comes first and the key second; the key may be null and goes straight to
     * contains.
     */
    fun getInt(defaultValue: Int, key: String?): Int {
        if (prefs != null) {
            return if (prefs!!.contains(key)) {
                prefs!!.getInt(key, defaultValue)
            } else {
                defaultValue
            }
        }
        return defaultValue

    }

    /**
     * There is no caller default here: an absent key, or a missing codec, gives 0.
     */
    fun getLong(Key: String): Long {
        if (prefs != null) {
            return if (prefs!!.contains(Key)) {
                prefs!!.getLong(Key, 0)
            } else {
                0
            }
        }
        return 0
    }
}
