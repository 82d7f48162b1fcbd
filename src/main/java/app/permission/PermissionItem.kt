package app.permission

import ui.text.UiText

/**
 * The troubleshooting screen's permission design, written here: nothing in the tree declared it. Worked out from its
 * callers: ItemCheckCoroutine (items set to Pending, then each kind checked in turn and its action written back with
 * withAction), PermissionUi.permissionRow (label, description, action, denied; spinner for a pending item, check
 * mark for a granted one, cross and a tap that runs the fix for a denied one), StateUpdateCoroutine and
 * app/callbacks/MultiActionLambda case 6 (the screen's one-shot events).
 */

/** One row of the screen: which check it is, its texts, its current result, and whether the adhan needs it. */
data class PermissionItem(
    val _kind: PermissionKind,
    val label: UiText,
    val description: UiText,
    val denied: Boolean,
    val action: ItemAction,
) {
    companion object {
        /** The same row with another check result. */
        fun withAction(item: PermissionItem, action: ItemAction): PermissionItem = item.copy(action = action)
    }
}

/** The five checks, in the order the screen lists them. */
sealed interface PermissionKind
object NotificationPermission : PermissionKind
object ExactAlarmPermission : PermissionKind
object LocationPermission : PermissionKind
object LocationState : PermissionKind
object BatteryOptimization : PermissionKind

/** A row's check result: still checking, granted, or denied with the action that fixes it (Denied.kt). */
sealed class ItemAction {
    object Pending : ItemAction()

    /** A tap on the row: runs the fix of a denied item; the other results do nothing. */
    fun dispatch() {
        (this as? Denied)?.action?.invoke()
    }
}

object Granted : ItemAction()

// The names PermissionUi reads the results under.
typealias DeniedCheck = ItemAction.Pending
typealias GrantedState = Granted
typealias DeniedState = Denied

/**
 * The screen's one-shot events, emitted on PermissionViewModel.events and handled by the activity
 * (MultiActionLambda case 6): request the location permission, close the screen, open the sound settings.
 */
sealed interface PermissionState {
    /** Close the screen (CloseAction below); TroubleshootingActivity reads it as TroubleshootingAction.Close. */
    object Close : PermissionState

    /** A message for the activity to toast (TroubleshootingActivity's TroubleshootingAction.ShowError); the checks emit none. */
    data class ShowError(val messageResId: Int) : PermissionState
}
object RequestLocationAction : PermissionState
typealias CloseAction = PermissionState.Close
object OpenSoundSettingsAction : PermissionState

// The names PermissionAction and StateUpdateCoroutine emit them under (same order as MultiActionLambda's checks).
typealias ReadingViewModel = RequestLocationAction
typealias Scanning = CloseAction
typealias Idle = OpenSoundSettingsAction
