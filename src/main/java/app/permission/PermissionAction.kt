/*
 * Acts as a no-argument callback whose behaviour is fixed by caseIndex. 0, 1 and any unmatched
 * value dispatch Scanning, Idle and ReadingViewModel. 2 starts the item check. 3 to 6 open the
 * system settings screens for notifications, exact alarms, battery optimisation and location.
 */
package app.permission

import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Actions offered by the permission screen, selected by caseIndex
internal class PermissionAction(
    private val viewModel: PermissionViewModel,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.dispatch(Scanning)
            }

            1 -> {
                viewModel.dispatch(Idle)
            }

            2 -> {
                // viewModelScope cancels the check when the view model is cleared.
                viewModel.viewModelScope.launch {
                    runItemCheck(viewModel)
                }
            }

            3 -> {
                val packageName = viewModel.context.packageName
                val intent = Intent()
                // The per-app notification settings action exists from API 26. Older versions open
                // the app details screen through a "package:" URI instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                } else {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = android.net.Uri.parse("package:$packageName")
                }
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                viewModel.context.startActivity(intent)
            }

            4 -> {
                // Below API 31 this case does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    val intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                    val packageName = viewModel.context.packageName
                    intent.data = android.net.Uri.parse("package:$packageName")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    viewModel.context.startActivity(intent)
                }
            }

            5 -> {
                val packageName = viewModel.context.packageName
                val intent = Intent()
                intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                intent.data = android.net.Uri.parse("package:$packageName")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                viewModel.context.startActivity(intent)
            }

            6 -> {
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                viewModel.context.startActivity(intent)
            }

            else -> {
                // Reached by index 7 from the location permission check and by any other unmatched
                // index.
                viewModel.dispatch(ReadingViewModel)
            }
        }
    }
}
