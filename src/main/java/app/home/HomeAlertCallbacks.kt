package app.home

import ui.listitems.AlertType

/**
 * The alert-card callbacks in the form HomeFragment's resultCallback implements them (written here: HomeFragment
 * declares an object of it under the name HomeAlertListener, which in this tree is the alert rows' click class;
 * the rows themselves are served by HomeAlertListener kind 0). Open the app's system settings page, request the
 * given runtime permissions, or dismiss one alert.
 */
interface HomeAlertCallbacks {
    fun onOpenAppSettings()

    fun onRequestPermission(permissions: Array<String>)

    fun onDismissAlert(alert: AlertType)
}
