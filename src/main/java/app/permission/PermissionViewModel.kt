package app.permission

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.alarm.ForegroundServiceAlarm

/**
 * The troubleshooting (permissions) screen's view model, written here: nothing in the tree declared it.
 * Built by app/di/ServiceFactory2 (binding 39) from the application and the foreground-service alarm scheduler;
 * the screen's helpers (ItemCheckCoroutine, PermissionAction) read the application as its context and the
 * scheduler's stored alarm ids. Only these members are written: the screen state and its checks (uiState,
 * createItems, dispatch, events, check*) use types the tree does not hold yet (PermissionItem, ItemAction, ...).
 */
class PermissionViewModel(
    application: Application,
    val alarmScheduler: ForegroundServiceAlarm
) : ViewModel() {
    val context: Context = application
}
