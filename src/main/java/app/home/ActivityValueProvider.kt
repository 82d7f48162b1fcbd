/*
 * Returns one of the activity's view-model parts when invoked: source 0 gives the factory, 1 the
 * store, any other value the creation extras.
 */
package app.home

import com.caltavik.main.ui.screen.main.MainNavigationActivity

class ActivityValueProvider(private val activity: MainNavigationActivity, private val source: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (source) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
