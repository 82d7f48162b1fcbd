/*
 * Resolves the device location and publishes its progress as LocationState values on a shared flow
 * that replays the latest one. getLastLocation serves a cached Coordinates, reading and parsing
 * saved JSON from preferences when the cache is empty. refreshLocation checks the replayed state
 * and the cache. It either republishes the cached location, or emits a pending state and starts a
 * Google, Huawei or platform location client, passing it an OfflineSessionUploader built on this
 * tracker as the callback. Every state goes out through launchSave, which emits on the main
 * dispatcher.
 */
package app.location5

import app.location.GoogleLocationClient as i1_2
import app.geo.Coordinates
import app.location.HuaweiLocationClient
import app.location.LocationClientFactory
import app.location.LocationStarter
import app.offline.OfflineSessionUploader
import app.prefs.PreferenceStore
import app.settings2.AppSettingsManager
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.agconnect.crash.AGConnectCrash
import com.huawei.hms.api.HuaweiApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LocationTracker(
    @JvmField val appSettingsManager: dagger.Lazy<AppSettingsManager>,
    @JvmField val locationHelperFactory: dagger.Lazy<LocationClientFactory>,
) {

    /**
     * Only read here: when a location is cached and loading is not forced, true lets
     * refreshLocation skip starting a client.
     */
    @JvmField
    var isTracking: Boolean = false

    @JvmField
    var lastLocation: Coordinates? = null

    /**
     * A replay of 1 keeps the newest state in replayCache, which refreshLocation checks, and hands
     * that state to late collectors.
     */
    @JvmField
    val scope: Lazy<MutableSharedFlow<LocationState>> = lazy { MutableSharedFlow<LocationState>(replay = 1) }

    fun getLastLocation(): Coordinates? {
        if (lastLocation == null) {
            val json = (appSettingsManager.get().preferenceStoreProvider.get() as PreferenceStore)
                .getString("LAST_SAVED_LAT_LNG", "")
            var coordinates: Coordinates? = null
            if (!json.isNullOrEmpty()) {
                try {
                    coordinates = Gson().fromJson(json, Coordinates::class.java)
                } catch (e: Exception) {
                    // Report to Crashlytics, falling back to AppGallery Connect when that fails.
                    try {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.recordException(e)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        try {
                            AGConnectCrash.getInstance().recordException(e)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }
            // A missing, empty or unparsable value leaves the cache null, so the next call reads
            // preferences again.
            lastLocation = coordinates
        }
        return lastLocation
    }

    fun getScope(): MutableSharedFlow<LocationState> {
        return scope.value
    }

    // The monthly prayers screen's name for refreshLocation.
    fun requestUpdate(forceLoading: Boolean) = refreshLocation(forceLoading)

    fun refreshLocation(forceLoading: Boolean) {
        // If the latest emission is a pending state, a client was already started, so the call
        // returns; an empty replay cache passes this check.
        if (getScope().replayCache.lastOrNull() is LocationPending) {
            return
        }
        val lastLocation = getLastLocation()
        val tracking = isTracking
        // Example: tracking is true, forceLoading is false and a location is cached, giving
        // LocationLoading(location, true, true) with no client started.
        if (tracking && !forceLoading && lastLocation != null) {
            launchSave(LocationLoading(lastLocation, tracking, true))
            return
        }
        launchSave(LocationPending(lastLocation))
        val locationClientFactory = locationHelperFactory.get()
        val callback = OfflineSessionUploader(this)
        val context = locationClientFactory.context
        // A result of 0 is the Play services success code.
        val googleAvailable = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
        val googleFactory = locationClientFactory.googleLocationFactory
        // Prefer the Google client; use the Huawei one only when Google services are missing and Huawei's are present.
        val client: LocationStarter
        if (googleAvailable) {
            val appContext = locationClientFactory.context
            // Throws NullPointerException if the factory's context is null.
            dagger.internal.Preconditions.checkNotNullFromProvides(appContext)
            client = i1_2(appContext, callback)
        } else if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0) {
            val appContext = locationClientFactory.context
            dagger.internal.Preconditions.checkNotNullFromProvides(appContext)
            client = HuaweiLocationClient(appContext, callback)
        } else {
            val appContext = locationClientFactory.context
            dagger.internal.Preconditions.checkNotNullFromProvides(appContext)
            // Neither service is present: the stand-in on Android's LocationManager (stubs/platformlocation).
            client = platformlocation.PlatformLocationClient(appContext, callback)
        }
        // The pending state has already been queued by launchSave before the client starts.
        client.start()
    }

    fun launchSave(state: LocationState) {
        // Each call launches a new main-thread coroutine, so the caller never waits for the
        // emission.
        CoroutineScope(Dispatchers.Main).launch {
            getScope().emit(state)
        }
    }
}
