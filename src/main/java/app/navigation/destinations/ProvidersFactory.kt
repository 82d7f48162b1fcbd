/*
 * Returns one object chosen by providerType and builds it anew on each call, since nothing is
 * cached. Cases 0 and 1 give object serializers for the MainGraph and MainListScreen routes. The
 * other cases give a DeviceProfile, a location permission list, a remote config value, a media
 * buffer policy, a shared flow or a main-thread Handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.destinations

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.H_2
import app.device.DeviceProfile
import app.locale.LocaleManager
import kotlinx.serialization.internal.ObjectSerializer
import androidx.media3.exoplayer.DefaultLoadControl

class ProvidersFactory(
    private val providerType: Int
) : () -> Any {
    override fun invoke(): Any {
        when (providerType) {
            // These serial names follow the same MimeTraDestination naming as the details route
            // serializer.
            0 -> return ObjectSerializer("com.caltavik.mimetra.navigation.MimeTraDestination.MainGraph", MainGraph, arrayOf())
            1 -> return ObjectSerializer("com.caltavik.mimetra.navigation.MimeTraDestination.MainListScreen", MainListScreen, arrayOf())
            2 -> {
                val languages = LocaleManager.SUPPORTED_LANGUAGES
                return androidx.compose.runtime.b_2.t(S5.g_2.l())
            }
            3 -> {
                val languages = LocaleManager.SUPPORTED_LANGUAGES
                return androidx.compose.runtime.b_2.t(S5.g_2.l())
            }
            // DeviceProfile is built with the argument 2 as it stands.
            4 -> return DeviceProfile(2)
            5 -> {
                return if (Build.VERSION.SDK_INT <= 28) {
                    listOf(
                        *arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        )
                    )
                } else {
                    listOf(
                        *arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        )
                    )
                }
            }
            6 -> {
                return H_2()
            }
            7 -> {
                val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                // getLong returns the value for this key from the last activated config, or 0 when
                // no source defines it.
                return config.getLong("DAYS_FOR_FLEXIBLE_UPDATE")
            }
            8 -> {
                return La.a.ADMOB
            }
            9 -> {
                // Buffer durations: minBufferMs 50000, maxBufferMs 50000, bufferForPlaybackMs 2000,
                // bufferForPlaybackAfterRebufferMs 3000; the builder checks the same orderings.
                return DefaultLoadControl.Builder().setBufferDurationsMs(50000, 50000, 2000, 3000).build()
            }
            10 -> {
                // With the default arguments the flow has no replay and no extra buffer. emit
                // waits until every current subscriber has taken the value, and a value emitted
                // with no subscribers is dropped.
                return kotlinx.coroutines.flow.MutableSharedFlow<Any?>()
            }
            11 -> {
                // Work posted through this handler runs on the main thread.
                return Handler(Looper.getMainLooper())
            }
            else -> {
                // Any providerType above 11, or a negative one, also gets a main-looper Handler.
                return Handler(Looper.getMainLooper())
            }
        }
    }
}
