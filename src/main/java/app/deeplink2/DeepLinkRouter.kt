/*
 * Routes a deep link to a screen by its first path segment, matched case-insensitively. The
 * "quran" and "tasbih" routes pass the second segment as an Int, or null if it is not a number;
 * "duaa" starts DuasActivity with the raw second segment. A link with no segments or an unknown
 * first segment does nothing.
 */
package app.deeplink2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.deeplink.DeepLink
import app.reminders.ReminderScheduler as DuasNavigator
import app.inject.Provider2
import app.navigation.ActivityNavigator
import com.caltavik.duas.ui.screens.duas.main.DuasActivity

class DeepLinkRouter(
    val activity: FragmentActivity,
    val mainBridge: Provider2<*>,
    coreBridge: Provider2<*>,
) {
    fun navigate(deepLink: DeepLink) {
        val segments = deepLink.getSegments()
        when (segments.firstOrNull()?.lowercase()) {
            "quran"    -> (mainBridge.get() as ActivityNavigator).openQuran(segments.getOrNull(1)?.toIntOrNull())
            "tasbih"   -> (mainBridge.get() as ActivityNavigator).openTasbih(segments.getOrNull(1)?.toIntOrNull())
            "duaa"     -> {
                // This is null when the link has only one segment, and the extra is then null.
                val categoryId = segments.getOrNull(1)
                val duasNavigator = (mainBridge.get() as ActivityNavigator).duasNavigator.get() as DuasNavigator
                // The activity is started from the navigator's context, not from the activity held
                // by this router.
                val context = duasNavigator.context
                val intent = Intent(context, DuasActivity::class.java)
                intent.putExtra("EXTRA_CATEGORY_ID", categoryId)
                context.startActivity(intent)
            }
            "qibla"    -> (mainBridge.get() as ActivityNavigator).openQibla()
            "mimetra" -> (mainBridge.get() as ActivityNavigator).openMimeTra()
        }
    }
}
