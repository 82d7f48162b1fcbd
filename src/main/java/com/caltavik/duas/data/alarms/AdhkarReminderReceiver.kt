/*
 * Turns an alarm broadcast into a visible adhkar reminder with its own sound. The category key in
 * the intent extra picks a localized title, and the same key goes into the tap intent so the
 * opened screen knows the category. The notification is built without a sound and posted first. A
 * MediaPlayer then plays the bundled sound, or the default notification sound when the resource
 * URI cannot be formed, and releases itself when done. Keys other than the three athkar ones
 * produce nothing.
 */
package com.caltavik.duas.data.alarms

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.caltavik.duas.R
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import device.NotificationSetup
import util.getString

class AdhkarReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.hasExtra("extra_duaa_category_type")) {
            // A missing or null extra becomes the empty string, which matches no key below and
            // ends the method without a notification.
            val duaaCategoryType: String = intent.getStringExtra("extra_duaa_category_type") ?: ""

            // Each known key maps to its localized title; any other key gives null and nothing is
            // shown.
            val duas = when(duaaCategoryType) {
                    "athkar_morning" -> getString(context, R.string.morning_adhkar)
                    "athkar_evening" -> getString(context, R.string.evening_adhkar)
                    "athkar_sleep" -> getString(context, R.string.sleep_adhkar)
                    else -> null
                }

            if (duas != null) {
                // Resolved by the same mapping as the title, so for athkar_evening the
                // evening_adhkar text is both the title and the argument of time_for_athkar.
                val time = when(duaaCategoryType) {
                    "athkar_morning" -> getString(context, R.string.morning_adhkar)
                    "athkar_evening" -> getString(context, R.string.evening_adhkar)
                    "athkar_sleep" -> getString(context, R.string.sleep_adhkar)
                    else -> null
                }
                if (time != null) {
                    val message: String = getString(context, R.string.time_for_athkar, time)

                    val notificationManager = context.getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as NotificationManager

                    // Notification channels exist only from Android O on
                    val notificationSetup = NotificationSetup(0)
                    // Below O the builder ignores the channel id, so skipping creation there does
                    // not stop the notification from posting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationSetup.createChannel(context)
                    }

                    val duaaActivityIntent =
                        Intent(context, DuasActivity::class.java)
                    duaaActivityIntent.putExtra("EXTRA_CATEGORY_ID", duaaCategoryType)
                    // requestCode is always 0 and FLAG_UPDATE_CURRENT is set, so all reminders
                    // share one PendingIntent whose extras the latest broadcast overwrites;
                    // FLAG_IMMUTABLE supplies the mutability flag Android 12 requires.
                    val pendingIntent: PendingIntent = PendingIntent.getActivity(
                        context,
                        requestCode,
                        duaaActivityIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // setSound(null) keeps the builder from attaching a sound, because playback is
                    // done by MediaPlayer after posting.
                    val builder = NotificationCompat.Builder(context, notificationSetup.channelId)
                        .setContentTitle(duas)
                        .setContentText(message)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setSound(null)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)

                    notificationManager.notify(notificationSetup.notificationId, builder.build())

                    //Play the sound
                    val soundUrl = "android.resource://" + context.packageName + "/" + R.raw.notification
                    var sound: Uri? = null
                    // A parse failure is swallowed and leaves sound null, which sends playback to
                    // the default notification sound.
                    try {
                        sound = Uri.parse(soundUrl)
                    } catch (e: Exception) {
                    }
                    if (sound == null) {
                        // Fall back to the default notification sound
                        val audioManager = context.getSystemService(
                            Context.AUDIO_SERVICE
                        ) as AudioManager

                        val alarmSound = RingtoneManager.getDefaultUri(
                            RingtoneManager.TYPE_NOTIFICATION
                        )
                        val mp: MediaPlayer = MediaPlayer.create(context.applicationContext, alarmSound)
                        // No reference to the player is kept, so this completion listener is the
                        // only place it gets released.
                        mp.setOnCompletionListener { it.release() }
                        mp.start()
                    } else {
                        // Notification usage with sonification content marks the sound as a
                        // notification tone, so the system plays it at notification volume.
                        val audioAttrib: AudioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                        val mMediaPlayer = MediaPlayer.create(
                            context.applicationContext, sound, null, audioAttrib,
                            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).generateAudioSessionId()
                        )
                        mMediaPlayer.setAudioAttributes(audioAttrib)
                        mMediaPlayer.setOnCompletionListener { it.release() }
                        mMediaPlayer.start()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used as the tap PendingIntent's request code; it is a plain Kotlin property, hence the
         * static field alias below.
         */
        val requestCode : Int = 0

        /** requestCode under the name AdhkarNotificationAction reads it by. */
        @JvmField val REQUEST_CODE: Int = requestCode
    }
}
