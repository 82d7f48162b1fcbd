/*
 * Reads one of the host activity's view-model values, chosen by index, as a no-argument function.
 */
package app.permission

import com.caltavik.settings.ui.screen.prayer.troubleshooting.TroubleshootingActivity
import kotlin.jvm.internal.Lambda

// Selects which value to read from the host activity
internal class TroubleshootingAccessor(
    private val activity: TroubleshootingActivity,
    private val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Index 0 yields the default factory, 1 the store, and any other value the default creation
     * extras.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
