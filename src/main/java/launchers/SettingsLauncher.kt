package launchers

import android.content.Context
import android.content.Intent
import com.caltavik.settings.ui.screen.main.SettingsActivity

/**
 * Opens the settings screen on one of its pages (written here: the athkar reading toolbar's
 * settings button, DispatchingClickListener 13, calls it as launchers.SettingsLauncher.openSettings,
 * the popup list's as launcher.SettingsLauncher.open, and the tree declared neither). The page key
 * ("DUAA_SETTINGS", "POPUP_SETTINGS", ...) goes in the extra that SettingsActivity reads
 * (DispatchingSupplier 5) and hands to SettingsNavigator.createDestination.
 */
object SettingsLauncher {
    @JvmStatic
    fun openSettings(context: Context, redirectTo: String) {
        val intent = Intent(context, SettingsActivity::class.java)
        intent.putExtra("intent_settings_redirection", redirectTo)
        context.startActivity(intent)
    }

    /** The same, under the name the popup list calls. */
    @JvmStatic
    fun open(context: Context, redirectTo: String) = openSettings(context, redirectTo)
}
