package app.ui

import android.app.Activity

/**
 * Re-applies an activity's look after a reader setting that colours the whole screen changed (the Quran
 * theme, app/quran/reading/ReadingModeCollector): the activity is recreated, so its fragments read the new
 * theme again. Written here: nothing in the tree declared it.
 */
object ActivityUiHelper {
    @JvmStatic
    fun refresh(activity: Activity) {
        activity.recreate()
    }
}
