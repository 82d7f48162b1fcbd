/*
 * Runs one prayer alarm as a foreground service. onStartCommand decodes the alarm details from a
 * JSON extra, shows the foreground notification and drops alarms more than 30 minutes late. It
 * then acts on the mode that PrayerTimesProvider reports for that prayer: mode 1 vibrates, mode 3
 * vibrates and plays the chosen sound through DaltaraSoundPlayer when the audio state allows it,
 * and other modes abort. createNotification, vibrateForPrayer and the mode getter all read the
 * details field, so it must be set first. After that, the service publishes a playing media
 * session with remote volume, and onDestroy tears that session down and releases the player.
 */
package com.caltavik.prayer.data.service

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.os.Vibrator
import android.os.VibratorManager
import mediasession.PlaybackStateData as PlaybackStateCompat
import android.support.v4.media.session.q_2
import android.util.Log
import app.prayer.notifications.DaltaraServiceHolder
import app.prayer.notifications.DaltaraSoundPlayer
import app.prayer.notifications.DaltaraSoundSelector
import app.prayer.notifications.PrayerTimesProvider
import channels.AppNotificationChannel
import com.google.gson.Gson
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.prayer.data.model.DaltaraAlarmDetails
import com.huawei.agconnect.crash.AGConnectCrash
import app.navigation.ContextHolder
import injection.AthanBaseService as NotificationService
import injection.AthanBaseService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.core.app.NotificationCompat
import names.PrayerNames
import calculation.Prayer
import app.settings2.PrayerMethodSettings
import util.DurationFormatter
import settings4.ForegroundServiceHelper
import vibration.VibrationEffects
import volume.RemoteVolumeProvider

/**
 * Foreground service for one prayer alarm. It vibrates, plays a sound, or does nothing, depending
 * on the daltara mode stored for that prayer.
 */
class DaltaraService : AthanBaseService() {
	/**
	 * These Lazy wrappers put off creating each dependency until get() is first called on the
	 * alarm path.
	 */
	@Inject
	lateinit var daltaraSoundsManager: dagger.Lazy<DaltaraSoundSelector>
	@Inject
	lateinit var coreDependencyBridge: dagger.Lazy<ContextHolder>
	@Inject
	lateinit var prayerSettingsManager: dagger.Lazy<PrayerMethodSettings>
	@Inject
	lateinit var prayerTimesManager: PrayerTimesProvider

	/**
	 * This field is set only in onStartCommand from the JSON extra. A start without the extra
	 * leaves it unset, and the isInitialized check runs before any other read.
	 */
	private lateinit var daltaraAlarmDetails: DaltaraAlarmDetails
	/**
	 * Reads daltaraAlarmDetails on each use, so nothing may touch it before onStartCommand has set
	 * the details. The value follows the current details.
	 */
	private val daltaraMode: Int
		get() = prayerTimesManager.getNotificationStatus(daltaraAlarmDetails.prayerTime, true)
	/**
	 * The player is created on first use. onStartCommand stores the prepared MediaPlayer in it,
	 * and onDestroy stops and releases that player.
	 */
	val daltaraPlayer: DaltaraSoundPlayer by lazy { DaltaraSoundPlayer(this) }
	/**
	 * The holder is created lazily. onDestroy reads it, so a service destroyed before
	 * onStartCommand used it creates the holder only to release it.
	 */
	private val mediaSessionHolder: DaltaraServiceHolder by lazy { DaltaraServiceHolder(this) }
	override fun getNotificationConfig(): AppNotificationChannel = AppNotificationChannel.DALTARA

	override fun createNotification(): Notification {
		// Mode 3 is the sound mode. The notification is ongoing and gets a stop action only when
		// that mode is set and shouldPlaySound also allows audio when the notification is built.
		// For example, mode 3 with the phone on silent gives a dismissable notification without
		// the stop action.
		val isSoundMode = daltaraMode == 3
		val isPlayingDaltara = shouldPlaySound() && isSoundMode

		// Build the notification
		val builder = notificationBuilder()
		builder.setSmallIcon(2131231029)

		// Set notification title and content
		builder.setContentTitle(PrayerNames.displayName(daltaraAlarmDetails.prayerTime, this))
		builder.setContentText(this.getString(2131952295))
		
		// Set notification time
		val timestamp = daltaraAlarmDetails.timestamp
		builder.setWhen(timestamp)
		builder.setShowWhen(true)
		
		// Ongoing while the daltara plays (2), auto cancel (16)
		builder.setOngoing(isPlayingDaltara)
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
		
		// Set delete intent for dismissing notification
		builder.setDeleteIntent(createPendingIntent(
			NotificationCanceledReceiver::class.java))
		
		// Additional settings
		builder.s = 1
		builder.setPriority(2)
		builder.setVisibility(1)
		builder.setCategory("alarm")
		
		// Set style to null
		builder.setStyle(null)
		
		// If playing daltara, add stop button
		if (isPlayingDaltara) {
			val actionBuilder = notificationBuilder()
			// The stop action targets the same receiver as the delete intent, so tapping it ends
			// the service the same way dismissing does.
			val stopAction = NotificationCompat.Action(
				null,
				this.getString(2131951646),
				createPendingIntent(NotificationCanceledReceiver::class.java))
			actionBuilder.addAction(stopAction)
		}
		
		return notificationBuilder().build()
	}

	/**
	 * Returns true only when the ringer mode is normal (0 silent and 1 vibrate both block it), the
	 * audio mode is not 2 (in call) and no music is active. For example, a phone in vibrate mode
	 * reports ringerMode 1, so the result is false.
	 */
	fun shouldPlaySound(): Boolean {
		val audioManager = this.getSystemService("audio") as AudioManager
		val systemService = this.getSystemService("audio")
		val audioManagerInstance: AudioManager? = systemService as? AudioManager
		val ringerMode = audioManagerInstance!!.ringerMode
		val isSilent = ringerMode == 0 || ringerMode == 1
		return !isSilent && 
			(this.getSystemService("audio") as AudioManager).mode != 2 && 
			!audioManager.isMusicActive
	}

	/**
	 * Reads the vibration switch for this prayer from preferences. Sunrise defaults to off and the
	 * other five prayers default to on. Any other prayer value never vibrates.
	 */
	fun vibrateForPrayer() {
		val prayerTime = daltaraAlarmDetails.prayerTime
		val settings = prayerSettingsManager.get()
		
		// Check if vibration is enabled for this prayer
		val shouldVibrate = when (prayerTime) {
			Prayer.FAJR -> settings.preferences.get()
				.getBoolean("PRAYER_VIBRATION_FAJR", true)
			Prayer.SUNRISE -> settings.preferences.get()
				.getBoolean("PRAYER_VIBRATION_SUNRISE", false)
			Prayer.DUHUR -> settings.preferences.get()
				.getBoolean("PRAYER_VIBRATION_DHUHR", true)
			Prayer.ASSR -> settings.preferences.get()
				.getBoolean("PRAYER_VIBRATION_ASSR", true)
			Prayer.MAGHRIB -> settings.preferences.get()
				.getBoolean("PRAYER_VIBRATION_MAGHRIB", true)
			Prayer.ISHAA -> settings.preferences.get()
				.getBoolean("PRAYER_VIBRATION_ISHAA", true)
			else -> false
		}
		
		if (shouldVibrate) {
			// The timings are in milliseconds and add up to 1300 ms. On API 26 and above they go
			// to VibrationEffects.waveform.
			val vibrationPattern = longArrayOf(500L, 150L, 100L, 150L, 100L, 300L)
			val sdkVersion = Build.VERSION.SDK_INT
			
			// API 31 and above reach the vibrator through VibratorManager. API 26 to 30 use the
			// Vibrator service directly.
			if (sdkVersion >= 31) {
				// Android 12+ (API 31)
				val vibratorManager = getSystemService("vibrator_manager") as VibratorManager
				val vibrator = vibratorManager.getDefaultVibrator()
				vibrator.vibrate(VibrationEffects.waveform(vibrationPattern))
			} else if (sdkVersion >= 26) {
				// Android 8.0+ (API 26)
				val vibrator = getSystemService("vibrator") as Vibrator
				vibrator.vibrate(VibrationEffects.waveform(vibrationPattern))
			} else {
				// Fallback for older versions
				val vibrator = getSystemService("vibrator") as Vibrator
				// Below API 26, only a single 500 ms pulse is played, taken from the first timing.
				vibrator.vibrate(vibrationPattern[0])
			}
		}
	}

	/**
	 * Teardown runs in a fixed order. Controller callbacks are killed, the session callback is
	 * cleared and the framework session is released before the player is stopped. Only then does
	 * the base class finish the service.
	 */
	override fun onDestroy() {
		// Clean up media session
		val mediaSessionCompat = mediaSessionHolder.mediaSession.a_3
		
		// Kill controller callbacks
		mediaSessionCompat.e.kill()
		val sdkVersion = Build.VERSION.SDK_INT
		val mediaSession = mediaSessionCompat.a
		
		// On API 27 only, pending messages on the session's private mCallback handler are removed
		// through reflection. If the field can't be reached, a warning is logged and teardown
		// carries on.
		if (sdkVersion == 27) {
			try {
				val callbackField = mediaSession.javaClass.getDeclaredField("mCallback")
				callbackField.isAccessible = true
				val callbackHandler = callbackField.get(mediaSession) as Handler?
				if (callbackHandler != null) {
					callbackHandler.removeCallbacksAndMessages(null)
				}
			} catch (exception: Exception) {
				Log.w("MediaSessionCompat", 
					"Exception happened while accessing MediaSession.mCallback.", 
					exception)
			}
		}
		
		// Clear callback and release session
		mediaSession.setCallback(null)
		mediaSessionCompat.b.a.set(null)
		mediaSession.release()
		
		// Stop and release media player
		val mediaPlayer = daltaraPlayer
		try {
			val player = mediaPlayer.player
			// The player is stopped and released only when it exists and is playing.
			if (player != null && player.isPlaying) {
				val playerRef = mediaPlayer.player ?: throw UninitializedPropertyAccessException("mediaPlayer")
				playerRef.stop()
				val playerRef2 = mediaPlayer.player ?: throw UninitializedPropertyAccessException("mediaPlayer")
				playerRef2.release()
			}
		} catch (exception: Exception) {
			// The failure goes to the first crash reporter. If that reporting throws, AGConnect
			// Crash records the original exception instead. Each failure in this chain only prints
			// its stack trace.
			try {
				val crashlyticsCore = a9.c_2.a().a
				crashlyticsCore.o.a.a(Z8.a(crashlyticsCore, exception))
			} catch (crashException: Exception) {
				crashException.printStackTrace()
				try {
					AGConnectCrash.getInstance()
						.recordException(exception)
				} catch (agcException: Exception) {
					agcException.printStackTrace()
				}
			}
			exception.printStackTrace()
		}
		
		// Finish the service and call super
		NotificationService.finishService(this)
		super.onDestroy()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		super.onStartCommand(intent, flags, startId)
		// isStopped comes from the base class. When it is set, the start is ignored, and
		// START_NOT_STICKY keeps the system from restarting the service.
		if (isStopped) {
			return 2  // START_NOT_STICKY
		}

		// Retrieve daltara alarm details from intent
		if (intent != null) {
			val alarmDetailsJson = intent.getStringExtra("extra_daltara_alarm_details")
			if (alarmDetailsJson != null) {
				// A start without the extra keeps the details from an earlier start, because the
				// field is overwritten only when the extra is present.
				daltaraAlarmDetails = Gson().fromJson(alarmDetailsJson, DaltaraAlarmDetails::class.java)
			}
		}

		// If no alarm details, show placeholder notification and stop
		if (!::daltaraAlarmDetails.isInitialized) {
			showPlaceholderNotification()
			return 2
		}

		// Start foreground notification
		showForegroundNotification()

		// Check if the alarm is too old (30 minutes)
		val timestamp = daltaraAlarmDetails.timestamp
		val currentTime = System.currentTimeMillis()
		val timeDiff = currentTime - timestamp
		val thirtyMinutes = TimeUnit.MINUTES.toMillis(30L)
		// The comparison is strict. An alarm due at 10:00 that starts at exactly 10:30 still
		// plays. One that starts at 10:31 has a timeDiff of 31 minutes and is aborted.
		val isDelayed = timeDiff > thirtyMinutes
		
		if (isDelayed) {
			val message = """
				===== Note: This case happens when user increases the system clock time manually =====
				Stopping Daltara Service for delaying the daltara more than 30 min.
				Delay value: ${DurationFormatter.format(timeDiff)}
			""".trimIndent()
		}
		
		if (isDelayed) {
			// Alarm too old - stop service
			NotificationService.abortService(this)
			return 2
		}

		// Play daltara based on settings
		when (daltaraMode) {
			0 -> {  // Don't play
				NotificationService.abortService(this)
			}
			1 -> {  // Vibration only
				vibrateForPrayer()
				NotificationService.finishService(this)
			}
			3 -> {  // Play sound
				vibrateForPrayer()
				
				// Check if should play sound
				if (shouldPlaySound()) {
					val mediaPlayer = daltaraPlayer
					val daltaraSounds = daltaraSoundsManager.get()
					val prayerTime = daltaraAlarmDetails.prayerTime
					// DaltaraSoundSelector picks the sound resource separately for each prayer.
					val soundResId = daltaraSounds.getDaltaraSound(prayerTime).rawRes
					
					// Prepare the MediaPlayer
					try {
						val context = mediaPlayer.context
						val audioAttributes = AudioAttributes.Builder()
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
							.setUsage(AudioAttributes.USAGE_NOTIFICATION)
							.build()
						// MediaPlayer.create returns null when creation fails. A null player
						// throws inside this try and is reported, which leaves player null for the
						// hand-off below.
						val player = MediaPlayer.create(context, soundResId, audioAttributes, 1)
						mediaPlayer.player = player
						(player ?: throw UninitializedPropertyAccessException("mediaPlayer"))
							.setOnCompletionListener { completedPlayer -> mediaPlayer.onCompletion(completedPlayer) }
					} catch (exception: Exception) {
						try {
							val crashlyticsCore = a9.c_2.a().a
							crashlyticsCore.o.a.a(Z8.a(crashlyticsCore, exception))
						} catch (crashException: Exception) {
							crashException.printStackTrace()
							try {
								AGConnectCrash.getInstance()
									.recordException(exception)
							} catch (agcException: Exception) {
								agcException.printStackTrace()
							}
						}
					}
					
					// Start playback
					val playerInstance = mediaPlayer.player
					if (playerInstance != null) {
						playerInstance.start()
					} else {
						// When there is no player, onCompletion on DaltaraSoundPlayer is called
						// directly, the same handler that a finished playback reaches.
						mediaPlayer.onCompletion(playerInstance)
					}
				} else {
					// Should not play sound
					NotificationService.finishService(this)
				}
			}
			else -> {
				NotificationService.abortService(this)
			}
		}

		// Publish a playing state with remote volume handling on the media session
		val sessionHolder = mediaSessionHolder
		// This block runs after every mode branch above, including the ones that aborted or
		// finished.
		val customActions = ArrayList<PlaybackStateCompat.CustomAction>()
		val elapsedRealtime = SystemClock.elapsedRealtime()
		val playbackState = PlaybackStateCompat(3, 0L, 0L, 0.0f, 1590L, 0, null, elapsedRealtime,
			customActions, -1L, null)
		val callbackSession = sessionHolder.mediaSession
		val callback = sessionHolder.callback
		val callbackImpl = callbackSession.a_3
		// A null callback is passed through as null. Otherwise the callback is bound to a Handler
		// on the current thread's Looper, which is the main thread where onStartCommand runs.
		if (callback == null) {
			callbackImpl.e(null, null)
		} else {
			callbackImpl.e(callback, Handler())
		}

		val volumeSession = sessionHolder.mediaSession
		val audioManager = sessionHolder.context.getSystemService("audio") as AudioManager
		// Stream 3 is the music stream. Its current and maximum volume seed the
		// RemoteVolumeProvider. setPlaybackToRemote then routes the session's volume control to
		// that provider.
		val streamVolume = audioManager.getStreamVolume(3)
		val streamMaxVolume = audioManager.getStreamMaxVolume(3)
		val remoteVolumeProvider = RemoteVolumeProvider()
		remoteVolumeProvider.sessionHolder = sessionHolder
		remoteVolumeProvider.audioManager = audioManager
		remoteVolumeProvider.maxVolume = streamMaxVolume
		remoteVolumeProvider.currentVolume = streamVolume
		val volumeImpl = volumeSession.a_3
		volumeImpl.a.setPlaybackToRemote(remoteVolumeProvider.createVolumeProvider())

		val stateImpl = sessionHolder.mediaSession.a_3
		stateImpl.f = playbackState
		// Every broadcast item gets the new state. The loop walks from the last index down, and
		// finishBroadcast follows, all under the lock. An item that throws RemoteException is
		// skipped.
		synchronized(stateImpl.d) {
			for (index in stateImpl.e.beginBroadcast() - 1 downTo 0) {
				val controllerCallback = stateImpl.e.getBroadcastItem(index)
				try {
					controllerCallback.M0(playbackState)
				} catch (exception: RemoteException) {
				}
			}
			stateImpl.e.finishBroadcast()
		}
		val frameworkSession = stateImpl.a
		// The converted framework state is built only when the state does not already hold one,
		// and it is then stored on that state, so the conversion runs at most once per state
		// object.
		if (playbackState.l == null) {
			// Build the framework playback state once
			val stateBuilder = q_2.d()
			q_2.x(stateBuilder, playbackState.a, playbackState.b, playbackState.d, playbackState.h)
			q_2.u(stateBuilder, playbackState.c)
			q_2.s(stateBuilder, playbackState.e)
			q_2.v(stateBuilder, playbackState.g)
			for (action in playbackState.i) {
				val actionBuilder = q_2.e(action.a, action.b, action.c)
				q_2.w(actionBuilder, action.d)
				q_2.a(stateBuilder, q_2.b(actionBuilder))
			}
			q_2.t(stateBuilder, playbackState.j)
			android.support.v4.media.session.r_2.b(stateBuilder, playbackState.k)
			playbackState.l = q_2.c(stateBuilder)
		}
		frameworkSession.setPlaybackState(playbackState.l)

		// The session is activated last, once the callback, remote volume and playback state are
		// in place.
		sessionHolder.mediaSession.a_3.a.setActive(true)
		
		// Every path that reaches here returns START_NOT_STICKY, so a killed service does not come
		// back without a new start.
		return 2
	}

	/**
	 * The system calls this when the time limit for this foreground service type runs out. The
	 * service then stops itself through the helper.
	 */
	override fun onTimeout(startId: Int, fgsType: Int) {
		super.onTimeout(startId, fgsType)
		ForegroundServiceHelper.stopService(this, DaltaraService::class.java)
	}

	class NotificationCanceledReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Stop service when notification is canceled
			val intent = Intent(context, DaltaraService::class.java)
			// Building the intent with FLAG_CANCEL_CURRENT cancels any matching pending service
			// intent before a new one is created. The returned object is not used.
			PendingIntent.getService(
				context,
				0,
				intent,
				PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
			)
			// Stopping goes through the same helper that onTimeout uses.
			ForegroundServiceHelper.stopService(context, DaltaraService::class.java)
		}
	}
}
