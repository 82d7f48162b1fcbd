package app.permission

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.os.PowerManager
import app.R
import app.alarm.ForegroundServiceAlarm
import app.location2.LocationUtils
import app.reminder.AlarmPermissionRequired
import app.reminder.NotificationPermissionRequired
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.text.StringResource

/**
 * The troubleshooting (permissions) screen's view model, written here: nothing in the tree declared it.
 * Built by app/di/ServiceFactory2 (binding 39) from the application and the foreground-service alarm scheduler;
 * the screen's helpers (ItemCheckCoroutine, PermissionAction) read the application as its context and the
 * scheduler's stored alarm ids. The screen state and its checks (uiState, createItems, dispatch, events, check*)
 * are written from their callers over the design in PermissionItem.kt: ScreenHelpers' three callbacks (back,
 * low notification sound, grant all) are PermissionAction cases 0-2, each check's fix is cases 3-7; the
 * screen draws nothing until a SuccessState arrives, so the check runs once when the model is made.
 */
class PermissionViewModel(
    application: Application,
    val alarmScheduler: ForegroundServiceAlarm
) : ViewModel() {
    val context: Context = application

    /** The screen state: null until the first check has set a SuccessState. */
    val uiState = MutableStateFlow<Any?>(null)
    val uiStateFlow: StateFlow<Any?> get() = uiState

    /** One-shot events for the activity (MultiActionLambda case 6). */
    val events = MutableSharedFlow<PermissionState>()

    init {
        grantAll()
    }

    fun dispatch(state: PermissionState) {
        viewModelScope.launch { updateState(state, this@PermissionViewModel) }
    }

    fun onBackClick() = PermissionAction(this, 0).invoke()

    fun notificationSound() = PermissionAction(this, 1).invoke()

    fun grantAll() = PermissionAction(this, 2).invoke()

    /** The rows, in the order the check walks them (it writes results back by position); all start pending. */
    fun createItems(): List<PermissionItem> = listOf(
        PermissionItem(NotificationPermission, StringResource(R.string.enable_notifications_for_reminders_and_tasbih_app_settings),
            StringResource(R.string.notifications_are_required_for_reminders_and_tasbih_to_work), true, ItemAction.Pending),
        PermissionItem(ExactAlarmPermission, StringResource(R.string.enable_exact_alarm_for_reminders_and_tasbih_app_settings),
            StringResource(R.string.exact_alarms_are_required_for_reminders_and_tasbih_to_work), true, ItemAction.Pending),
        PermissionItem(LocationPermission, StringResource(R.string.alert_title_location_permission),
            StringResource(R.string.alert_detail_location_permission), true, ItemAction.Pending),
        PermissionItem(LocationState, StringResource(R.string.alert_title_location),
            StringResource(R.string.location_required_message), false, ItemAction.Pending),
        PermissionItem(BatteryOptimization, StringResource(R.string.battery_optimization_warning),
            StringResource(R.string.battery_optimization_warning), false, ItemAction.Pending),
    )

    fun checkNotificationPermission(): ItemAction =
        if (NotificationPermissionRequired(context).isActionable()) Denied(PermissionAction(this, 3)) else Granted

    fun checkExactAlarmPermission(): ItemAction =
        if (AlarmPermissionRequired(context).isActionable()) Denied(PermissionAction(this, 4)) else Granted

    fun checkBatteryOptimization(): ItemAction {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return if (powerManager.isIgnoringBatteryOptimizations(context.packageName)) Granted
        else Denied(PermissionAction(this, 5))
    }

    fun checkLocationState(): ItemAction =
        if (LocationUtils.isGpsEnabled(context)) Granted else Denied(PermissionAction(this, 6))
}
