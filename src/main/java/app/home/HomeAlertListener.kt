/*
 * Routes alert-card actions for two fragments, chosen by kind: 0 for HomeFragment, any other value
 * for PopupListFragment. An action click asks for the permission the alert concerns, and a dismiss
 * click removes the item from that fragment's adapter. Item clicks go to ListClickHandler for both
 * kinds, and only the home fragment records a dismissal.
 */
package app.home

import app.adapter.GeneralListAdapter.Companion as AdapterActions
import ui.listitems.AlertListItem
import ui.listitems.AlertActionListener
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import callbacks.PermissionResultCallback
import com.caltavik.main.ui.screen.main.HomeFragment
import com.caltavik.popupreminder.ui.screen.popups.PopupListFragment
import app.adapter.GeneralListAdapter as BaseListAdapter
import app.ui.listener.ListClickHandler
import com.caltavik.generaladapter.items.ListItem
import app.prefs.PreferenceStore
import app.settings2.AppSettingsManager
import app.navigation3.PreferencesExt as PreferenceWriter

class HomeAlertListener(val owner: Fragment, val kind: Int) : AlertActionListener {
    override fun onActionClick(item: AlertListItem) { when (kind) {
        // The alert is matched by equality with the values of the fragment's two alert fields. The
        // notification permission is requested only on API 33 and up, and the exact-alarm settings
        // screen is opened only on API 31 and up. Below those levels, and for any other alert
        // type, the click does nothing.
        0 -> { val alertType = item.alertType; val fragment = owner as HomeFragment; if (alertType == fragment.notificationAlert.value) { if (Build.VERSION.SDK_INT >= 33) { val callback = PermissionResultCallback(fragment, 3); fragment.permissionRequester.request(listOf("android.permission.POST_NOTIFICATIONS"), callback) } } else { val exactAlarmAlert = fragment.exactAlarmAlert; if (alertType == exactAlarmAlert.value) { val value = exactAlarmAlert.value; if (Build.VERSION.SDK_INT >= 31) value.context.startActivity(Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")) } } }
        else -> { val fragment = owner as PopupListFragment; val context = fragment.context; val launcher = fragment.overlayPermissionLauncher; if (context != null && !Settings.canDrawOverlays(context)) { val launcherOn = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())); launcher?.a(launcherOn) } }
    } }
    /**
     * Both kinds call the same handler, so kind does not change item clicks, and position is not
     * used.
     */
    override fun onItemClicked(view: View, listItem: ListItem, position: Int) { when (kind) { 0 -> ListClickHandler.handleClick(view, listItem); else -> ListClickHandler.handleClick(view, listItem) } }
    /**
     * Kind 0 stores the current time in milliseconds under the alert type's key and marks the type
     * dismissed before removing the row. The popup list branch only removes the row and writes
     * nothing.
     */
    override fun onDismissClick(item: AlertListItem) { when (kind) { 0 -> { val fragment = owner as HomeFragment; val appSettingsManager = fragment.appSettingsManager.get() as AppSettingsManager; val key = item.alertType.key; PreferenceWriter.putLong(appSettingsManager.preferenceStoreProvider.get() as PreferenceStore, key, System.currentTimeMillis()); item.alertType.dismissed = true; AdapterActions.removeItem(fragment.homeAdapter, item) } else -> { val fragment = owner as PopupListFragment; AdapterActions.removeItem((fragment.listAdapter.value as BaseListAdapter), item) } } }
}

/** The overlay launcher's launch under the name the popup list's branch calls it by. */
private fun androidx.activity.result.ActivityResultLauncher<Intent>.a(intent: Intent) = launch(intent)
