/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. The Mobile Ads SDK's ad overlay: the activity it finishes and a task that zeroes its state.
 */
package overlay

import android.app.Activity

class ActivityHolder(@JvmField val activity: Activity) { @JvmField var shouldFinish = false }

open class ZeroingTask { open fun zzc() {} }
