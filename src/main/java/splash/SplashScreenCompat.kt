package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** The launcher's splash screen below API 31: installs androidx core-splashscreen on the activity. */
open class SplashScreenCompat(val activity: Activity) {
    open fun install() {
        activity.installSplashScreen()
    }
}
