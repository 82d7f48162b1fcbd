package splashv31

import android.app.Activity
import splash.SplashScreenCompat

/** The launcher's splash screen from API 31: core-splashscreen hands on to the platform splash screen. */
class SplashScreenCompat31(activity: Activity) : SplashScreenCompat(activity)
