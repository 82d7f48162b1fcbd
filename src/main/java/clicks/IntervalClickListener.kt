package clicks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.caltavik.popupreminder.ui.views.IntervalSelectionView
import intervals.PopupIntervals

/**
 * The click on one row of the popup interval selector (written here: IntervalSelectionView builds
 * IntervalClickListener(view, optionIndex, 2) and nothing declared it). Without the overlay permission the tap
 * opens the system's "display over other apps" page for this app; with it, the row's interval is saved and
 * rescheduled (PopupAlarmScheduler.updateInterval) and the row is highlighted.
 */
class IntervalClickListener(
    private val view: IntervalSelectionView,
    private val optionIndex: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = view.context
        if (!Settings.canDrawOverlays(context)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }
        val level = PopupIntervals.optionAt(optionIndex).intervalValue
        view.popupIntervalHelper.updateInterval(level)
        view.highlightSelectedInterval(level)
    }
}
