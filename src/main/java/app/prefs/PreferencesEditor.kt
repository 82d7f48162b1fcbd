package app.prefs

import android.content.SharedPreferences.Editor

internal class PreferencesEditor(val codec: PrefsCodec) : Editor {
    internal val delegate = codec.preferences.edit()

    /**
     * Unsupported, [.putStringSet] method.
     */
    override fun putStringSet(key: String, values: MutableSet<String>?): Editor {
        throw RuntimeException("This class does not work with String Sets.")
    }

    /**
     * Set a new or overwrite an existing preference. The `value` parameter is a String; it is
     * encoded before it is stored.
     *
     * @param key the name of the preference to add/modify
     * @param value the String to associate with `key`
     * @return this object
     */
    override fun putString(key: String, value: String?): Editor {
        val encoded = PrefsCodec.encode(codec, value)
        delegate.putString(key, encoded)
        return this
    }

    /**
     * Mark this object for clearing the preferences file.
     *
     * @return this object
     */
    override fun clear(): Editor {
        delegate.clear()
        return this
    }

    /**
     * Set a new or overwrite an existing preference. The `value` parameter is an `int`. It will be first encoded to String and then handled like
     * other types.
     *
     * @param key the name of the preference to add/modify
     * @param value the `int` to associate with `key`
     * @return this object
     */
    override fun putInt(key: String, value: Int): Editor {
        val encoded = PrefsCodec.encode(codec, value.toString())
        delegate.putString(key, encoded)
        return this
    }

    /**
     * Set a new or overwrite an existing preference. The `value` parameter is a `boolean`. It will be first encoded to String and then handled like
     * other types.
     *
     * @param key the name of the preference to add/modify
     * @param value the `boolean` to associate with `key`
     * @return this object
     */
    override fun putBoolean(key: String, value: Boolean): Editor {
        val encoded = PrefsCodec.encode(codec, value.toString())
        delegate.putString(key, encoded)
        return this
    }

    /**
     * Set a new or overwrite an existing preference. The `value` parameter is a `long`. It will be first encoded to String and then handled like
     * other types.
     *
     * @param key the name of the preference to add/modify
     * @param value the `long` to associate with `key`
     * @return this object
     */
    override fun putLong(key: String, value: Long): Editor {
        val encoded = PrefsCodec.encode(codec, value.toString())
        delegate.putString(key, encoded)
        return this
    }

    /**
     * Set a new or overwrite an existing preference. The `value` parameter is a `float`. It will be first encoded to String and then handled like
     * other types.
     *
     * @param key the name of the preference to add/modify
     * @param value the `float` to associate with `key`
     * @return this object
     */
    override fun putFloat(key: String, value: Float): Editor {
        val encoded = PrefsCodec.encode(codec, value.toString())
        delegate.putString(key, encoded)
        return this
    }

    /**
     * Removes the preference stored under `key`.
     *
     * @return this object
     */
    override fun remove(key: String): Editor {
        delegate.remove(key)
        return this
    }

    /**
     * Flush the changes synchronously to disk.
     *
     * @return the result of the underlying commit
     */
    override fun commit(): Boolean {
        return delegate.commit()
    }

    /**
     * Stores the changes synchronously as well, through a commit.
     */
    override fun apply() {
        delegate.commit();
    }
}
