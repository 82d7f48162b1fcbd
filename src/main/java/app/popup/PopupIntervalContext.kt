/*
 * Pairs a Context with a Provider2 for the popup alarm scheduler, which is imported under the name
 * PopupIntervalHelper.
 */
package app.popup

import android.content.Context
import app.inject.Provider2
import app.popup.interval.PopupAlarmScheduler as PopupIntervalHelper

class PopupIntervalContext(
    val context: Context,
    val popupIntervalHelper: Provider2<PopupIntervalHelper>
)
