/*
 * Foreground service that shows the current popup as a system overlay across the top of the
 * screen. On a start while not yet started it fills the PopupView, adds it through the window
 * manager, records the shown time, optionally schedules its own stop after 15 seconds and writes
 * the active popup back through the DAO; onDestroy removes the view if still attached. The view
 * and its window controller are created lazily, on first use in either method.
 */
package com.caltavik.popupreminder.data.service

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.WindowManager
import app.device.PopupWindowController
import app.popup4.ReminderNotificationService
import app.settings2.TransliterationSettings
import com.caltavik.popupreminder.ui.views.PopupView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation3.PreferencesExt as PreferenceUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
internal class PopupService : ReminderNotificationService() {

    @Inject internal lateinit var popupSettingsManager: TransliterationSettings

    val popupViewLazy = lazy { PopupView(this@PopupService, null) }
    private val popupView by popupViewLazy

    private val overlayHolder by lazy {
        PopupWindowController(this, popupView)
    }

    override fun onDestroy() {
        // Any exception from removal is swallowed, so a failed removal does not keep
        // super.onDestroy from running.
        overlayHolder.popupView
            ?.let { popup ->
                try {
                    if (popup.isAttachedToWindow)
                        overlayHolder.windowManager?.removeView(popup)
                } catch (e: Exception) { }
            }

        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Started as a foreground service (ForegroundServiceHelper.start), so it enters the foreground, as PendingPopupService does.
        startForegroundNotification()
        // Work happens only while the inherited started flag is false; any other start command
        // just refreshes the foreground notification.
        if (!started) {
            initialize()
            // Falls back to fallbackPopup when no popup is active; translation stays off unless
            // the setting is stored.
            popupView.setPopupEntity(
                activePopup.value ?: fallbackPopup.value,
                popupSettingsManager.settings.getBoolean("SHOW_POPUP_TRANSLATION", false),
                popupSettingsManager.isTransliterationPopupShown
            )
            with(overlayHolder) {
                popupView?.invalidate()
                // A view that already has a window token or parent is left in place; return@with
                // leaves only this block, so the last-seen time and auto-hide below still run.
                if (popupView?.windowToken != null)
                    return@with
                if (popupView?.parent != null)
                    return@with
                try {
                    windowManager?.addView(
                        popupView,
                        WindowManager.LayoutParams().apply {
                            // Apps on Android O and later must use TYPE_APPLICATION_OVERLAY for
                            // overlay windows; TYPE_PHONE covers older releases.
                            type =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                else WindowManager.LayoutParams.TYPE_PHONE
                            // Not focusable, so the popup takes no key input and touches outside
                            // it reach the windows behind.
                            this.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            format = PixelFormat.TRANSLUCENT
                            width = WindowManager.LayoutParams.MATCH_PARENT
                            height = WindowManager.LayoutParams.WRAP_CONTENT
                            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                            x = 0
                            y = 0
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Stopping here returns before POPUP_LAST_SEEN_TIME is written, so
                    // PopupReceiver's 15-minute gap is not reset.
                    stopSelf()
                    return START_NOT_STICKY
                }
            }
            PreferenceUtils.putLong(popupSettingsManager.settings, "POPUP_LAST_SEEN_TIME", System.currentTimeMillis())

            if (popupSettingsManager.settings
                    .getBoolean("AUTO_HIDE_POPUP_ENABLED", true)
            )
                Handler(mainLooper).postDelayed(
                    {
                        stopSelf()
                    },
                    TimeUnit.SECONDS.toMillis(15)
                )

            // Only an active popup is written back; a fallback one is shown but never updated.
            activePopup.value?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    popupDao.update(it)
                }
            }
        }

        return START_NOT_STICKY
    }
}
