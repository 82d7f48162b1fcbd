package app.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.caltavik.mimetra.ui.mimetra.compose.MimeTraActivity
import com.caltavik.qibla.ui.screen.QiblaActivity
import com.caltavik.quran.ui.screen.landing.QuranLandingActivity
import com.caltavik.quran.ui.screen.landing.QuranRedirectionExtras
import com.caltavik.tasbih.ui.screen.list.TasbihExtras
import com.caltavik.tasbih.ui.screen.list.TasbihListActivity
import di.Provider2
import app.navigation.ContextHolder as MimeTraAccessBridge
import app.navigation.ContextHolder as QiblaAccessBridge
import quran.viewmodel.QuranRepositoryHolder as QuranAccessBridge
import app.navigation.ContextHolder as TasbihAccessBridge

/**
 * Opens feature screens and resolves each bridge provider only when its open method runs.
 */
class ActivityNavigator(
    val fragmentActivity: FragmentActivity,
    val quranAccessBridge: Provider2,
    val settingsAccessBridge: Provider2,
    val popupReminderAccessBridge: Provider2,
    val qiblaAccessBridge: Provider2,
    val postAccessBridge: Provider2,
    val duasAccessBridge: Provider2,
    val prayerAccessBridge: Provider2,
    val tasbihAccessBridge: Provider2,
    val prayerTimesManager: Provider2,
    val mimeTraAccessBridge: Provider2,
    charityAccessBridge: Provider2,
) {
    /** The duas bridge under the name DeepLinkRouter reads (its ReminderScheduler, whose context opens the duas screen). */
    val duasNavigator: Provider2 get() = duasAccessBridge

    /** The host activity under the name DispatchCollector kind 1 reads (the alarm scheduling context). */
    val activity: FragmentActivity get() = fragmentActivity

    /**
     * The home screen's explore feed (HomeFragment) over the activity's HomeViewModel, the one the screen shares
     * through activityViewModels.
     */
    val exploreFetchEngine: dagger.Lazy<app.home.ExploreFetchEngine>
        get() = dagger.Lazy {
            app.home.ExploreFetchEngine(androidx.lifecycle.ViewModelProvider(fragmentActivity)[app.home.HomeViewModel::class.java])
        }

    /**
     * The screens' ads bridge (application binding 32: AdsHolder over ScreenAdsProvider) under the name the home
     * screen reads it by; this navigator is built without it, so it is read from the application component.
     */
    val adaptiveAccessBridge: dagger.Lazy<app.ads7.AdsHolder>
        get() = dagger.Lazy {
            ((fragmentActivity.application as com.caltavik.muslimday.TheApplication).generatedComponent()
                as app.di.AppComponent2).adsAccessBridgeProvider.get() as app.ads7.AdsHolder
        }

    /** The settings bridge and the host activity under the names the prayer card's adhan-settings click reads. */
    val settingsBridge: Provider2 get() = settingsAccessBridge
    val context: Context get() = fragmentActivity

    fun openMimeTra() {
        // If the provider returns another type, this cast throws ClassCastException.
        val bridge = mimeTraAccessBridge.get() as MimeTraAccessBridge
        val context = bridge.context
        context.startActivity(Intent(context, MimeTraActivity::class.java))
    }

    fun openQibla() {
        val bridge = qiblaAccessBridge.get() as QiblaAccessBridge
        // Starts from the bridge's context rather than the hosting activity.
        val context = bridge.context
        val intent = Intent(context, QiblaActivity::class.java)
        context.startActivity(intent)
    }

    fun openQuran(i: Int?) {
        // The bridge is resolved, but the screen is opened from the hosting activity.
        quranAccessBridge.get() as QuranAccessBridge
        val context: Context = fragmentActivity
        // A null i is still wrapped and sent, so the extra is always present.
        val extras = QuranRedirectionExtras(i)
        val intent = Intent(context, QuranLandingActivity::class.java)
        intent.putExtra("QURAN_EXTRAS", extras)
        context.startActivity(intent)
    }

    fun openTasbih(l: Int?) {
        val bridge = tasbihAccessBridge.get() as TasbihAccessBridge
        // As in openQuran, a null l is still wrapped and put under the key.
        val extras = TasbihExtras(l)
        val context = bridge.context
        val intent = Intent(context, TasbihListActivity::class.java)
        intent.putExtra("extra_tasbih_extras", extras)
        context.startActivity(intent)
    }
}
