/*
 * Records the display rotation whenever the configuration changes. The rotation is read from the
 * window manager of the provider's context and stored, with the current time, in the shared
 * SdkCore's orientation state. SdkCore is created on demand the same way as in the activity
 * callbacks. Low-memory calls are ignored.
 */
package app.telemetry

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager
import app.services.ServiceLocator
import app.session4.SdkCore
import app.ui.actions.SessionSettings
import com.uxcam.UXCamContentProvider

class RotationTracker(val provider: UXCamContentProvider) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        // The provider's context must be non-null here, or the !! throws.
        val context = provider.context!!
        val rotation =
            (context.getSystemService(
                Context.WINDOW_SERVICE
            ) as WindowManager).defaultDisplay.rotation
        if (SdkCore.instance == null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val serviceLocator = ServiceLocator.instance!!
            if (SessionSettings.instance == null) {
                SessionSettings.instance = SessionSettings()
            }
            val sessionSettings = SessionSettings.instance!!
            SdkCore.instance = SdkCore(serviceLocator, sessionSettings)
        }
        val core = SdkCore.instance!!
        val orientationState = core.orientationState()
        val currentTimeMillis = System.currentTimeMillis()
        orientationState.rotation = rotation
        orientationState.rotationChangedAt = currentTimeMillis
    }

    override fun onLowMemory() {
    }
}
