/*
 * After a half-second pause, opens the system screen that asks the user to exempt this app from
 * battery optimizations. The screen is skipped when the app is already exempt.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import kotlinx.coroutines.delay

class RequestBatteryOptimizationCoroutine(
    private val activity: MainNavigationActivity
) {
    suspend operator fun invoke() {
        // delay is cancellable, so cancelling the scope during the pause means nothing is asked.
        delay(500L)

        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(activity.applicationContext.packageName)) {
            try {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The request screen needs a package URI naming this app.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Together with NEW_TASK, these flags leave no history or recents entry for the
                // settings screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
}
