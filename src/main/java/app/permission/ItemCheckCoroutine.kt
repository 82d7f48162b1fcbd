/*
 * Runs the permission check in two steps. It first publishes a SuccessState with every item
 * pending, the stored alarm count and a low-volume flag. It then checks the items one by one and
 * replaces each item's action in the current state. Both writes retry with compareAndSet until no
 * other update has come in between the read and the write.
 */
package app.permission

import android.media.AudioManager
import app.location2.LocationUtils
import kotlinx.coroutines.delay

// Checks each permission item in turn
internal suspend fun runItemCheck(viewModel: PermissionViewModel) {
    // Phase 1: set all items to pending and refresh the alarm count and notification volume state
    do {
        val current = viewModel.uiState.value
        val pendingItems = viewModel.createItems()
            .map { PermissionItem.withAction(it, action = ItemAction.Pending) }
        val scheduler = viewModel.alarmScheduler
        // Counts the ids stored for the view model's scheduler, merged across its base and typed
        // keys.
        val alarmCount = scheduler.idStore.loadAlarmIds(scheduler.context).size
        val context = viewModel.context
        val streamVolume = (context.getSystemService("audio") as AudioManager)
            .getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        // Volume below 20% of the maximum (at least 1) counts as too low
        var minVolume = ((context.getSystemService("audio") as AudioManager)
            .getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) * 0.2).toInt()
        // For example, a maximum volume of 7 gives 1.4, truncated to 1. A maximum of 4 gives 0,
        // raised to 1, so only volume 0 counts as too low.
        if (minVolume < 1) {
            minVolume = 1
        }
        val result = SuccessState(alarmCount, pendingItems, streamVolume < minVolume)
    } while (!viewModel.uiState.compareAndSet(current, result))

    // Phase 2: check each item and update state
    var index = 0
    // Items come from a fresh createItems call, so index matches the pending list only while
    // createItems returns the same order.
    for (item in viewModel.createItems()) {
        delay(200L)
        val action = when (item._kind) {
            NotificationPermission -> viewModel.checkNotificationPermission()
            ExactAlarmPermission -> viewModel.checkExactAlarmPermission()
            LocationPermission -> {
                var location = LocationUtils.hasLocationPermissions(viewModel.context)
                // Case index 7 falls into PermissionAction's else branch, which dispatches
                // ReadingViewModel.
                if (location) Granted else Denied(PermissionAction(viewModel, 7))
            }
            LocationState -> viewModel.checkLocationState()
            BatteryOptimization -> viewModel.checkBatteryOptimization()
        }
        // Check current state
        do {
            val currentResult = viewModel.uiState.value
            val currentListState = currentResult
            var updated = currentResult
            // If the state is no longer a SuccessState, updated equals the current value and the
            // loop exits without a change.
            if (currentListState is SuccessState) {
                val permissions = currentListState.permissions.toMutableList()
                permissions[index] = PermissionItem.withAction(item, action)
                updated = SuccessState(
                    alarmPermissionCount = currentListState.alarmPermissionCount,
                    permissions = permissions,
                    isTooLowNotificationSound = currentListState.isTooLowNotificationSound
                )
            }
        } while (!viewModel.uiState.compareAndSet(currentResult, updated))
        index++
    }
}
