/*
 * Holds the permission screen's loaded data with value equality over all three fields, so two
 * states built from equal data compare equal in runItemCheck's compareAndSet loops.
 */
package app.permission

// Loaded state: permission items, whether the notification volume is too low and the stored alarm count
class SuccessState(
    val alarmPermissionCount: Int,
    val permissions: List<PermissionItem>,
    val isTooLowNotificationSound: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false
        if (permissions != other.permissions) return false
        if (isTooLowNotificationSound != other.isTooLowNotificationSound) return false
        return alarmPermissionCount == other.alarmPermissionCount
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals with the usual 31 multiplier, so equal states
        // hash alike.
        return (permissions.hashCode() * 31 + isTooLowNotificationSound.hashCode()) * 31 + alarmPermissionCount
    }

    override fun toString(): String {
        return "SuccessState(permissions=$permissions, isTooLowNotificationSound=$isTooLowNotificationSound, alarmPermissionCount=$alarmPermissionCount)"
    }
}
