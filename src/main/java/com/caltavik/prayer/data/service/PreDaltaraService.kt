/*
 * Shows a reminder notification some minutes before a prayer and then finishes. onCreate injects
 * dependencies from the Hilt component once. onStartCommand decodes the alarm details from a JSON
 * extra and, for alarms no more than 10 minutes late, shows the notification from
 * createNotification, which reads those details and the reminder minutes. Missing or late details
 * give only a placeholder notification.
 */
package com.caltavik.prayer.data.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import app.prayer.notifications.PrayerTimesProvider
import channels.AppNotificationChannel
import com.google.gson.Gson
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.prayer.data.model.DaltaraAlarmDetails
import app.navigation.ContextHolder
import app.di.FeatureModule as ServiceComponent
import injection.AthanBaseService as NotificationService
import app.service.ForegroundServiceInjector as PreAthanServiceInjector
import java.util.concurrent.TimeUnit
import names.PrayerNames

/**
 * The service implements the Hilt component manager interface itself and fills its dependencies by
 * hand in onCreate.
 */
class PreDaltaraService : NotificationService(), dagger.hilt.internal.GeneratedComponentManager<Any> {
	private lateinit var daltaraAlarmDetails: DaltaraAlarmDetails
	private val _generatedComponent_defaultImpl: Any = Any()
	private lateinit var coreDependencyBridge: dagger.Lazy<ContextHolder>
	override fun getNotificationConfig(): AppNotificationChannel = AppNotificationChannel.PRE_DALTARA
	/**
	 * _builder is volatile and is created under a lock in generatedComponent, so concurrent
	 * callers share one ServiceComponentManager.
	 */
	@Volatile
	private var _builder: dagger.hilt.android.internal.managers.ServiceComponentManager? = null
	/**
	 * This flag is set on the first onCreate, so injection runs once per instance.
	 */
	private var mFlags: Boolean = false
	lateinit var prayerTimesManager: PrayerTimesProvider

	override fun createNotification(): Notification {
		// This needs the details set by onStartCommand and prayerTimesManager injected by
		// onCreate. The minutes become the format argument of the message, so 15 minutes passes
		// the string 15.
		val reminderMinutes = prayerTimesManager
			.getReminderMinutes(daltaraAlarmDetails.prayerTime)
			.toString()
		
		// Get prayer name
		val prayerName = PrayerNames.displayName(daltaraAlarmDetails.prayerTime, this)
		
		// Prepare notification message
		val message = getString(2131952143, reminderMinutes)
		
		// Build the notification
		val builder = notificationBuilder()
		builder.setSmallIcon(2131231029)
		
		// Set notification title and content
		builder.setContentTitle(prayerName)
		builder.setContentText(message)
		
		// Not ongoing (2), auto cancel (16)
		builder.setOngoing(false)
		builder.setAutoCancel(true)
		
		// Set content intent to open LauncherActivity
		val launcherIntent = PendingIntent.getActivity(
			this,
			0,
			Intent(coreDependencyBridge.get().context, 
				LauncherActivity::class.java),
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)
		builder.setContentIntent(launcherIntent)
		
		// Additional settings
		builder.s = 1
		builder.setPriority(2)
		builder.setVisibility(1)
		builder.setCategory("alarm")
		
		// Build and return the notification
		return builder.build()
	}

	override fun generatedComponent(): Any {
		if (_builder == null) {
			synchronized(_generatedComponent_defaultImpl) {
				if (_builder == null) {
					_builder = dagger.hilt.android.internal.managers.ServiceComponentManager(this)
				}
			}
		}
		return _builder!!.generatedComponent()
	}

	override fun onCreate() {
		// Only inject dependencies once
		if (!mFlags) {
			mFlags = true
			// The component is cast to reach the appComponent providers. Wrapping
			// coreDependencyBridge in DoubleCheck.lazy means the bridge is created once, on the
			// first get().
			val appComponent = (generatedComponent() as PreAthanServiceInjector as ServiceComponent).appComponent
			coreDependencyBridge = dagger.internal.DoubleCheck.lazy(appComponent.coreDependencyBridgeProvider)
			appComponent.prayerSettingsManagerProvider.get()
			prayerTimesManager = appComponent.prayerTimesManagerProvider.get()
		}
		
		super.onCreate()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		super.onStartCommand(intent, flags, startId)
		
		// Retrieve daltara alarm details from intent
		if (intent != null) {
			val alarmDetailsJson = intent.getStringExtra("extra_daltara_alarm_details")
			if (alarmDetailsJson != null) {
				daltaraAlarmDetails = Gson().fromJson(alarmDetailsJson, DaltaraAlarmDetails::class.java)
			}
		}
		
		// If no alarm details found, show placeholder notification and stop
		if (!::daltaraAlarmDetails.isInitialized) {
			showPlaceholderNotification()
		} else {
			// Check if the alarm is too old
			val timestamp = daltaraAlarmDetails.timestamp
			val currentTime = System.currentTimeMillis()
			val timeDiff = currentTime - timestamp
			val tenMinutes = TimeUnit.MINUTES.toMillis(10L)
			
			// The comparison is strict. An alarm exactly 10 minutes late still notifies. One 12
			// minutes late has a timeDiff of 720000 ms, which is above 600000 ms, so it shows only
			// a placeholder.
			if (timeDiff > tenMinutes) {
				// Alarm too old - show placeholder and stop
				showPlaceholderNotification()
			} else {
				// Valid alarm - show the notification and finish the service
				showForegroundNotification()
				NotificationService.finishService(this)
			}
		}
		
		// Every path returns START_NOT_STICKY, so the system never restarts the service without a
		// new alarm intent.
		return 2  // START_NOT_STICKY
	}
}
