/*
 * Wraps a single PopupAlarmScheduler so it can be passed around as one value.
 */
package app.popup.interval

class PopupIntervalHelperHolder(val popupIntervalHelper: PopupAlarmScheduler)
