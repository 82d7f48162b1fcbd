package locationsettings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * Asks the user to turn location (GPS) on (written here: app/crypto/CryptoTask's permission branch calls it
 * when GPS is off and the tree declared none): opens the system location settings from the activity.
 */
object GpsPrompt {
    @JvmStatic
    fun show(context: Context, activity: FragmentActivity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
