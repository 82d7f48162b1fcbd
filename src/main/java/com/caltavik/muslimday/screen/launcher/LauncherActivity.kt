/*
 * Routes each launch: installs a splash screen, prepares the Hilt component and saved-state
 * holder, and optionally starts UXCam. It copies any push payload and deep link from the intent
 * into static holders, then opens onboarding, guest auth or the main screen and finishes. Both the
 * UXCam gate and the screen choice read the stored open count.
 */
package com.caltavik.muslimday.screen.launcher

import analytics.UxCamConfig
import analytics.UxCamVerificationListener
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.firebasehuawei.model.PushNotification
import com.example.firebasehuawei.model.PushNotificationPayLoad
import com.google.gson.Gson
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as f_2
import com.uxcam.UXCam
import dagger.hilt.android.internal.managers.ActivityComponentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.deeplink.DeepLink
import dagger.hilt.internal.GeneratedComponentManager
import app.home.ActivityInjector
import links.Preconditions
import app.launch.OverlayLauncher
import org.json.JSONException
import org.json.JSONObject
import push.PendingPush
import app.session3.UserSessionManager
import splash.SplashScreenCompat
import splashv31.SplashScreenCompat31
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class LauncherActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Created lazily by getComponentManager under double-checked locking; volatile so a manager
     * set on one thread is seen by others.
     */
    @Volatile
    var coreAccessBridge: ActivityComponentManager? = null
    var pendingPushLoop: f_2? = null
    /**
     * Read in onCreate for the UXCam gate and navigation; as a lateinit it must be assigned by
     * then or the read throws.
     */
    lateinit var appSessionManager: UserSessionManager
    lateinit var onBoardingAccessBridge: OverlayLauncher

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    val lock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun getComponentManager(): ActivityComponentManager {
        if (coreAccessBridge == null) {
            synchronized(lock) {
                if (coreAccessBridge == null) {
                    coreAccessBridge = ActivityComponentManager(this)
                }
            }
        }
        return coreAccessBridge!!
    }

    fun performCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val app = application
        if (app is GeneratedComponentManager<*>) {
            // The holder is kept so onDestroy can clear it; when it reports invalid, it is given
            // this activity's default creation extras.
            val holder = getComponentManager().getSavedStateHandleHolder()
            pendingPushLoop = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        (if (Build.VERSION.SDK_INT >= 31) SplashScreenCompat31(this) else SplashScreenCompat(this)).install()
        performCreate(bundle)

        //UXCam

        val config = FirebaseRemoteConfig.getInstance()
        // With a value of 5, UXCam starts while the open count is 0 through 4 and no longer starts
        // from 5; an unset key reads as 0, so UXCam never starts.
        val enableUpTo = config.getLong("ENABLE_UXCAM_UP_TO_OPENS_COUNT")

        when {
            enableUpTo > appSessionManager.settingsManager.get().openCount() -> {
                val customConfiguration = UxCamConfig.configuration

                UXCam.startWithConfiguration(customConfiguration)
                UXCam.addVerificationListener(UxCamVerificationListener())
            }
        }


        // push payload from the launch extras
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            // Skipped when the intent carries flag bit 1048576; otherwise every extra is copied
            // into JSON and parsed as a push payload.
            if ((intent.flags and 1048576) != 1048576) {
                val jsonObject = JSONObject()
                var pushNotification: PushNotificationPayLoad? = null
                if (extras != null) {
                    for (key in extras.keySet()) {
                        try {
                            jsonObject.put(key, JSONObject.wrap(extras.get(key)))
                        } catch (e: JSONException) {
                            // extras that can't be put are skipped
                        }
                    }
                    try {
                        // A parse failure leaves the payload null, yet PendingPush.notification is
                        // still set below with that null payload.
                        pushNotification = Gson().fromJson(jsonObject.toString(), PushNotificationPayLoad::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                PendingPush.notification = PushNotification(pushNotificationPayLoad = pushNotification)

            }
        }
        //DEEPLINK
        val deepLinkIntent = intent
        if (deepLinkIntent != null && (deepLinkIntent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            val action = deepLinkIntent.action
            val data = deepLinkIntent.data

            if (Intent.ACTION_VIEW == action && data != null) {
                val pathSegments = data.pathSegments
                // A URI with at least one path segment becomes the pending deep link; a view
                // intent whose URI has no path clears it to null.
                val isDeepLink = pathSegments != null && !pathSegments.isEmpty()

                Preconditions.pendingDeepLink = if (isDeepLink) DeepLink(data) else null
            }
        }
        // navigation

        if (appSessionManager.settingsManager.get().openCount() == 0L)
        {
            // An open count of 0 means first launch, so onboarding opens and the count is not
            // raised here.
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
        else
        {

            // The count is raised before the login check, so every later launch counts even when
            // it ends at guest auth.
            appSessionManager.incrementAppOpenCount()

            if (appSessionManager.loadLoginResponse() == null) {
                startActivity(Intent(this, GuestAuthActivity::class.java))
            } else {
                startActivity(Intent(this, MainNavigationActivity::class.java))

            }
        }

        // Finishes this activity and those below it in the task with the same affinity, so Back
        // from the started screen does not return here.
        finishAffinity()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the holder taken in performCreate; it is null when the application was not a
        // component manager.
        pendingPushLoop?.clear()

    }


}
