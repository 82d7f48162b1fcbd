package settingsstart

import android.content.Context
import android.content.Intent
import com.caltavik.settings.ui.screen.main.SettingsActivity

/**
 * Opens the settings screen (written here: the home toolbar menu, app/home/HomeActionHandler kind 1,
 * calls SettingsStarter.start(activity, "NONE") and the tree declared none). The redirect key goes in
 * the extra "intent_settings_redirection", which SettingsActivity reads (app/dispatch2/
 * DispatchingSupplier kind 5, default "NONE") to pick the settings page it opens first.
 */
object SettingsStarter {
    @JvmStatic
    fun start(context: Context, redirectTo: String) {
        val intent = Intent(context, SettingsActivity::class.java)
        intent.putExtra("intent_settings_redirection", redirectTo)
        context.startActivity(intent)
    }
}
