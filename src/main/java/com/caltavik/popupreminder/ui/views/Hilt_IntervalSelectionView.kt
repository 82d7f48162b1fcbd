/*
 * Not in the first commit: the Hilt base that IntervalSelectionView (@AndroidEntryPoint) gets from Hilt's processor,
 * which this build does not run. Written from the view: it injects popupIntervalHelper (application binding 58) as the
 * view is created, before the view's own init reads it.
 */
package com.caltavik.popupreminder.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.di.AppComponent2
import app.popup.interval.PopupAlarmScheduler
import com.caltavik.muslimday.TheApplication

abstract class Hilt_IntervalSelectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        val component = (context.applicationContext as TheApplication).generatedComponent() as AppComponent2
        (this as IntervalSelectionView).popupIntervalHelper = component.popupIntervalHelperProvider.get() as PopupAlarmScheduler
    }
}
