/*
 * Stand-in for an outside SDK's preferences helper as app/render/MultiPlatformAdapter.kt creates it (getSharedInstance) under this
 * readable name: one helper per process over the context it was first given.
 */
package app.prefs

import android.content.Context

class PrefsHelper private constructor(@JvmField val context: Context?) {
    companion object {
        private var instance: PrefsHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): PrefsHelper =
            instance ?: PrefsHelper(context?.applicationContext ?: context).also { instance = it }
    }
}
