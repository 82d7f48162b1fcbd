package app.compat

import android.app.ActivityOptions
import androidx.annotation.RequiresApi

/**
 * API 34 options for starting a location-settings resolution (written here: DispatchCollector
 * kind 1 calls it and the tree declared it nowhere). From Android 14 a PendingIntent's creator
 * must allow the background activity start for the resolution screen to open from it.
 */
@RequiresApi(34)
object ActivityOptionsApi34 {
    @JvmStatic
    fun configure(options: ActivityOptions): ActivityOptions {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        return options
    }
}
