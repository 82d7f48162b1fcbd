package app.alarm

/**
 * What an alarm starts when it fires: a service, a foreground service or a broadcast receiver.
 * AlarmProvider.alarmFor picks the scheduler for each.
 */
enum class AlarmType {
    SERVICE,
    FOREGROUND_SERVICE,
    BROADCAST_RECEIVER
}
