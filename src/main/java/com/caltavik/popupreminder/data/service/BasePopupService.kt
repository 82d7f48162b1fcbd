/*
 * Holds a receiver that, when fired, stops both popup services.
 */
package com.caltavik.popupreminder.data.service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lifecycle.NotificationService
import settings4.ForegroundServiceHelper

open class BasePopupService {

    class NotificationCanceledReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val serviceIntent = Intent(context, NotificationService::class.java)
            // The returned PendingIntent is not kept; with FLAG_CANCEL_CURRENT the call cancels
            // any existing matching one for NotificationService before creating it.
            PendingIntent.getService(context, 0, serviceIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            ForegroundServiceHelper.stop(context, PendingPopupService::class.java)

            ForegroundServiceHelper.stop(context, PopupService::class.java)

        }
    }

}
