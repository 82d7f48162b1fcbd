/*
 * Dispatches click handling for several unrelated widgets from one listener class. The type number
 * picks the branch, and data1 and data2 are untyped payloads that each branch casts to what it
 * needs. These cover bookmarking a search result, switching a player, opening adhan settings for a
 * prayer time, alert and selection views, and dismissing a popup and its service. The else branch
 * records a translation aya through its fragment's view model. Database work is launched in the
 * owning view model's scope, and analytics are logged right after the launch without waiting for
 * it.
 */
package ui.clicks

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import app.lambda2.SwitchLambda
// The prayer card's callback (PrayerTimesCardHolder.callback) is the home feed's MonthlyPrayersNavigator.
import prayernav.MonthlyPrayersNavigator as PrayerTimeCallbackImpl
import app.navigation.ActivityNavigator
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import app.prayer.viewholders.PrayerTimesCardHolder
import app.quran.viewholders.TranslationCallback
import app.quran.viewholders.TranslationViewHolder
import app.search.AyaEntityUpdater
import app.search.SearchItemClickListener
import app.surah.translation.AyaReadRecorder
import app.util3.AppUtils
import com.tordarex.model.TimeDetails
import com.caltavik.popupreminder.data.service.PopupService
import com.caltavik.popupreminder.ui.views.PopupView
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsActivity
import com.caltavik.settings.ui.view.AdhanNotificationTypesView
import com.caltavik.settings.ui.view.PrayerDstView
import com.caltavik.sharedui.views.other.ScreenAlertView
import items.AyaTranslationWrapper
import items.SearchResultWrapper
import kotlinx.coroutines.launch
import u8.g_2
import u8.a

/**
 * The prayer card callback's navigator: its context is the home screen's host, MainNavigationActivity, whose
 * navigation bridge holds the settings bridge and the activity.
 */
private val PrayerTimeCallbackImpl.navigator: dagger.Lazy<ActivityNavigator>
    get() = dagger.Lazy { (context as MainNavigationActivity).mainNavigationController.mainDependencyBridge }

/**
 * The popup service's action by the number its lambdas take (app/popup4/PopupInitializer): 2 tears the popup down,
 * the service leaves the foreground and stops, and its onDestroy removes the overlay view.
 */
private fun PopupService.handlePopupAction(action: Int) {
    // Any other action number does nothing.
    when (action) { 2 -> stopForegroundAndRemove() }
}

/**
 * A payload of the wrong type for the chosen type fails with a ClassCastException at the first
 * cast in the click.
 */
class ActionClickListener(
    val type: Int,
    val data1: Any?,
    val data2: Any?,

    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val model = data1 as SearchResultWrapper
                // The flag and the icon flip before the callback check, so with a null callback
                // only the in-memory state and the icon change, and nothing is stored or logged.
                model.isBookmarked = !model.isBookmarked
                val viewHolder = data2 as QuranAyaViewHolder
                viewHolder.binding.imageView.isActivated = model.isBookmarked
                viewHolder.callback?.let { callback ->
                    val ayaDetails = model.ayaDetails
                    val bookmarked = model.isBookmarked
                    val fragment = (callback as SearchItemClickListener).fragment
                    val viewModel = fragment.viewModel
                    val ayaEntity = ayaDetails.ayaEntity
                    // The new bookmark state is captured now and passed to AyaEntityUpdater, which
                    // runs in the search view model's scope.
                    viewModel.viewModelScope.launch(block = AyaEntityUpdater(bookmarked, viewModel, ayaEntity))
                    fragment.quranAnalyticsManager.get().logSuraEvent(ayaDetails.suraEntity.id, "SEARCH")
                }
            }

            1 -> {
                // The lambda runs only when AppUtils.isDebounced(200L) returns true, with the 200
                // ms window applied to this click.
                if (AppUtils.isDebounced(200L)) (data1 as SwitchLambda).invoke(data2 as PlayerView)
            }

            2 -> {
                val model = (data1 as PrayerTimesCardHolder)
                model.callback?.let {
                    val time = (data2 as TimeDetails).prayerTime
                    val navigator = (it as PrayerTimeCallbackImpl).navigator.get()
                    // resolves the settings component; its result is not used here
                    navigator.settingsBridge.get()
                    // Per the navigator extension above, this context is MainNavigationActivity,
                    // so the activity is started from an activity context.
                    val context = navigator.context
                    val intent = Intent(context, AdhanSettingsActivity::class.java)
                    // The screen receives the tapped card's prayer time under "EXTRA_PRAYER_TIME".
                    intent.putExtra("EXTRA_PRAYER_TIME", time)
                    context.startActivity(intent)
                }
            }

            3 -> {
                val view = (data2 as ScreenAlertView)
                (data1 as (ScreenAlertView, Int?) -> Unit).invoke(view, view.currentType)
            }

            4 -> {
                (data1 as AdhanNotificationTypesView).selectItem(data2 as Map.Entry<Int, *>)
            }

            5 -> {
                val item = data2 as Map.Entry<Int, String>
                (data1 as PrayerDstView).selectItem(item.key)
            }

            6 -> {
                val popupService = data2 as PopupService
                (data1 as PopupView).apply {
                    // Clicks are turned off before the dismiss animation starts, so taps during
                    // the animation do not start another dismissal.
                    isClickable = false
                    dismissWithAnimation {
                        // Action 2 runs only after the animation's end callback, so the service
                        // stops once the popup has visibly left.
                        popupService.handlePopupAction(2)
                    }
                }
            }
            7->{
                (data1 as g_2).run {
                    (data2 as View.OnClickListener).onClick(v)
                    a(1)
                }
            }

            else -> {
                val model = (data1 as TranslationViewHolder)
                // value is true when the aya has no bookmark yet; it is read before the coroutine
                // starts, so it reflects the state at tap time.
                val value = (model.listItem as AyaTranslationWrapper).translationDetails.ayaDetails.ayaEntity.bookmark == null
                val ayaEntity = (model.listItem as AyaTranslationWrapper).translationDetails.ayaDetails.ayaEntity
                val fragment = (data2 as TranslationCallback) as SurahTranslationFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = AyaReadRecorder(value, viewModel, ayaEntity))
                // Unlike branch 0, this logs the fragment's current sura with the "list" source.
                fragment.quranAnalyticsManager.get().logSuraEvent(fragment.suraEntity.id, "list")
            }
        }
    }
}
