/*
 * Attaches Clip to the given scope, creates the ServiceLocator, SessionSettings and SdkCore
 * singletons when SdkCore.instance is null, then starts the SdkCore scheduler.
 */
package startup

import app.services.ServiceLocator
import app.session4.Clip
import app.session4.SdkCore
import app.ui.actions.SessionSettings
import kotlinx.coroutines.CoroutineScope

class StartupTask {
    suspend fun run(scope: CoroutineScope) {
        Clip.attach(scope)

        // When SdkCore already exists, the locator and session settings are left as they are, even
        // if null.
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

        val sdkCore = SdkCore.instance!!
        sdkCore.getScheduler().start()
    }
}
