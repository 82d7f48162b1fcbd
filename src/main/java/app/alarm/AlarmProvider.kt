/*
 * Maps each AlarmType to its AlarmScheduler provider and returns the scheduler obtained from that
 * provider when alarmFor is called.
 */
package app.alarm

import javax.inject.Provider

// Provides AlarmScheduler based on the selected alarm type
class AlarmProvider(
    private val serviceAlarm: Provider<AlarmScheduler>,
    private val foregroundServiceAlarm: Provider<AlarmScheduler>,
    private val broadcastReceiverAlarm: Provider<AlarmScheduler>
) {
    /**
     * get() runs on each lookup, so only the provider for the requested type is resolved.
     */
    fun alarmFor(alarmType: AlarmType): AlarmScheduler {
        return when (alarmType) {
            AlarmType.SERVICE -> serviceAlarm.get()
            AlarmType.FOREGROUND_SERVICE -> foregroundServiceAlarm.get()
            AlarmType.BROADCAST_RECEIVER -> broadcastReceiverAlarm.get()
        }
    }
}
