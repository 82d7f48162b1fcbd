/*
 * Checks that PreferenceStore writes through to the named SharedPreferences file and reads the
 * values back. It also checks that the third put argument changes the stored form, that null
 * removes a key, and that missing keys give the caller's defaults.
 */
package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storesEncodedValuesAndReadsThemBack() {
        val store = PreferenceStore(context, "settings")
        store.putString("QURAN_READING_MODE", "1", true)
        store.putBoolean("AUTO_METHOD", true, false)

        assertEquals("1", store.getString("QURAN_READING_MODE", null))
        // getInt takes its default first and the key second, and it parses the same stored "1" as
        // 1.
        assertEquals(1, store.getInt(0, "QURAN_READING_MODE"))
        assertTrue(store.getBoolean("AUTO_METHOD", false))
        // Reading the file directly skips the store, so this is the raw stored text. With true as
        // the third argument it differs from "1".
        val raw = context.getSharedPreferences("settings", 0).getString("QURAN_READING_MODE", null)
        assertNotEquals("1", raw)
        // A null value removes the stored one.
        store.putBoolean("AUTO_METHOD", null, false)
        assertFalse(context.getSharedPreferences("settings", 0).contains("AUTO_METHOD"))
    }

    @Test
    fun missingKeysGiveTheDefaults() {
        val store = PreferenceStore(context, null)

        assertFalse(store.getBoolean("missing", false))
        assertEquals(7, store.getInt(7, "missing"))
        assertEquals("none", store.getString("missing", "none"))
        // getLong has no default argument, and a missing key gives 0.
        assertEquals(0L, store.getLong("missing"))
    }
}
