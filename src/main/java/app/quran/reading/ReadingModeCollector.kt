/*
 * A flow collector whose kind picks its reaction to each value. Kind 0 casts the value to an
 * orientation and reads the saved reading mode. It disables the pager only when that mode is PAGE
 * and the orientation is HORIZONTAL. Any other kind casts the value to a number and refreshes the
 * activity's UI.
 */
package app.quran.reading

import app.ui.ActivityUiHelper
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import settings.ReadingMode
import settings.ReadingOrientation

class ReadingModeCollector(
    private val activity: MainQuranReadingActivity,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val orientation = value as ReadingOrientation
                val savedMode =
                    activity.quranSettingsManager.sharedPreferences.get().getInt(0, "QURAN_READING_MODE")
                activity.setPagerEnabled(
                    !(ReadingMode.fromValue(savedMode) == ReadingMode.PAGE && orientation == ReadingOrientation.HORIZONTAL)
                )
            }
            else -> {
                (value as Number).toInt()
                ActivityUiHelper.refresh(activity)
            }
        }
    }
}
