/*
 * Zero-argument lambda returning one of the activity's view-model sources: the default factory for
 * 0, the view-model store for 1, and the default creation extras otherwise.
 */
package app.settings.navigation

import com.caltavik.settings.ui.screen.main.SettingsActivity
import kotlin.jvm.internal.Lambda

class SettingsActivityAccessor(val activity: SettingsActivity, val whitespace: Int) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        when (whitespace) {
            0 -> return activity.defaultViewModelProviderFactory
            1 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
