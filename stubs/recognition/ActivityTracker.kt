/*
 * Stand-in for HMS location-lite's activity tracking provider (the "ATProvider"; no registry serves HMS here), with
 * the state app/bridge/DelegatingWrapper.kt's recognition callback keeps on it: the last activities, the current
 * and candidate status (-2 before the first result, -1 none) and the counters of a status change. A status it
 * reports (1 entered, 2 left) is logged; HMS reports itself unavailable, so no result ever arrives.
 */
package recognition

import android.util.Log
import com.huawei.hms.location.entity.activity.DetectedActivity

class ActivityTracker {
    @JvmField var activities: List<DetectedActivity>? = null
    @JvmField var currentStatus: Int = -2
    @JvmField var candidateStatus: Int = -2
    @JvmField var latestType: Int = -1
    @JvmField var changing: Int = 0
    @JvmField var changeCount: Int = 0
    @JvmField var candidateCount: Int = 0
    @JvmField var stableCount: Int = 0

    fun notifyStatus(status: Int, transition: Int) {
        Log.i("ATProvider", "activity status $status, transition $transition")
    }
}
