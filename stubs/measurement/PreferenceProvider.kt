/*
 * Stand-in for Google Measurement's preferences component (an obfuscated internal of play-services-measurement),
 * which the cached-preference-string branch of app/app/util/NetworkStateHolder reads and writes through.
 */
package measurement

import android.content.SharedPreferences

interface PreferenceProvider {
    fun getPreferences(): SharedPreferences
}
