package app.ui.prayer

import android.widget.CompoundButton
import calculation.Madhab
import com.caltavik.settings.ui.view.PrayerJuristicMethodView

/**
 * Listens for checked changes on a madhab check box and passes the madhab of a newly checked
 * box to the view's update callback.
 */
class MadhabCheckListener(
    // The view whose update callback receives the selected madhab.
    val view: PrayerJuristicMethodView,

    // 0 for the Shafii check box, any other value for the Hanafi check box.
    val madhabIndex: Int
) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Reports the madhab of the check box when it becomes checked; unchecking does nothing.
     *
     * @param buttonView The checkbox that was touched.
     * @param isChecked  True if the checkbox is now checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Any index other than 0, including negative or out-of-range values, reports Hanafi.
        when (madhabIndex) {
            0 -> {
                // Shafii
                val cMadhab: Madhab = Madhab.SHAAFI
                // Unchecking is ignored, so only the newly checked box reaches the callback.
                if (isChecked) {
                    view.onUpdateMadhabCallback.invoke(cMadhab)
                }
            }
            else -> {
                // Hanafi
                val cMadhab: Madhab = Madhab.HANAFI
                // Same checked-only rule as the Shafii branch.
                if (isChecked) {
                    view.onUpdateMadhabCallback.invoke(cMadhab)
                }
            }
        }
    }
}
