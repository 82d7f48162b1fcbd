/*
 * Routes list events from three settings screens, chosen by listenerId, to the handling each
 * screen needs. Clicks and indicator taps go to the same shared handlers whatever the id. Switch
 * changes and item selections cast fragment to the screen type the id stands for, then write a
 * preference, start an activity or open a modal fragment. The fragment passed in must match the
 * id, or the casts in those two methods throw ClassCastException. Switch ids and redirect keys
 * that are not listed are ignored.
 */
package settings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import app.sync.BaseScreenFragment
import com.caltavik.settings.ui.screen.duas.DuasSettingsFragment
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsFragment
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan.PrayerSoundSettingsActivity
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsFragment
import com.caltavik.settings.ui.screen.prayer.calculation_method.CalculationMethodFragment
import com.caltavik.settings.ui.screen.prayer.manual_correction.ManualCorrectionFragment
import infohelpers.showItemInfo
import com.caltavik.generaladapter.items.ListItem
import calculation.Prayer
import app.settings.items.ItemState
import app.settings.callback.ItemData
import app.navigation.openFragment as navigateTo
import app.ui.listener.ListClickHandler

// listenerId 0: duas settings, 1: adhan settings, any other value: calculation settings
class SettingsItemListener(
    private val fragment: BaseScreenFragment,
    private val listenerId: Int,
) : ItemData {
    /**
     * Every branch makes the same call, so listenerId has no effect on item clicks.
     */
    override fun onItemClicked(
        view: View?,
        listItem: ListItem,
        position: Int,
    ) {
        when (listenerId) {
            0 -> {
                ListClickHandler.handleClick(view, listItem)
            }
            1 -> {
                ListClickHandler.handleClick(view, listItem)
            }
            else -> {
                ListClickHandler.handleClick(view, listItem)
            }
        }
    }

    /**
     * As with item clicks, the branches are identical.
     */
    override fun onIndicatorClicked(
        view: View?,
        settingsItem: ItemState?,
    ) {
        when (listenerId) {
            0 -> {
                showItemInfo(view, settingsItem)
            }
            1 -> {
                showItemInfo(view, settingsItem)
            }
            else -> {
                showItemInfo(view, settingsItem)
            }
        }
    }

    /**
     * Only two switches are acted on: id 33 on the duas screen and id 41 on the adhan screen.
     * Every other id or screen leaves the change unhandled here.
     */
    override fun onSwitchChanged(
        isChecked: Boolean,
        settingsItem: ItemState,
        view: CompoundButton,
    ) {
        when (listenerId) {
            0 -> {
                when (settingsItem.switch.id) {
                    // Stores the new state under AUTO_SCROLL_TO_NEXT_DUAA in the preferences of
                    // the duas screen's settings store.
                    33 -> {
                        (fragment as DuasSettingsFragment)
                            .duaaSettingsManager
                            .preferences
                            .get()
                            .putBoolean(
                                "AUTO_SCROLL_TO_NEXT_DUAA",
                                isChecked,
                                false,
                            )
                    }
                }
            }
            1 -> {
                when (settingsItem.switch.id) {
                    // The key depends on the prayer the adhan screen is showing. With FAJR, for
                    // example, a checked switch writes true under PRAYER_VIBRATION_FAJR. Any
                    // prayer not listed writes nothing.
                    41 -> {
                        (fragment as AdhanSettingsFragment).apply {
                            val adhanViewModel = viewModel
                            val prayer = prayerTime
                            // The settings store is fetched through the view model on each switch
                            // change.
                            val settingsManager = adhanViewModel.prayerSettingsManager.get()
                            when (prayer) {
                                Prayer.FAJR ->
                                    settingsManager.preferences.get()
                                        .putBoolean("PRAYER_VIBRATION_FAJR", isChecked, false)
                                Prayer.SUNRISE ->
                                    settingsManager.preferences.get()
                                        .putBoolean("PRAYER_VIBRATION_SUNRISE", isChecked, false)
                                Prayer.DUHUR ->
                                    settingsManager.preferences.get()
                                        .putBoolean("PRAYER_VIBRATION_DHUHR", isChecked, false)
                                Prayer.ASSR ->
                                    settingsManager.preferences.get()
                                        .putBoolean("PRAYER_VIBRATION_ASSR", isChecked, false)
                                Prayer.MAGHRIB ->
                                    settingsManager.preferences.get()
                                        .putBoolean("PRAYER_VIBRATION_MAGHRIB", isChecked, false)
                                Prayer.ISHAA ->
                                    settingsManager.preferences.get()
                                        .putBoolean("PRAYER_VIBRATION_ISHAA", isChecked, false)
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Acts on the clickRedirectTo key. The duas screen handles no selections, and unmatched keys
     * do nothing.
     */
    override fun onItemSelected(settingsItem: ItemState) {
        when (listenerId) {
            0 -> {
            }
            1 -> {
                when (settingsItem.clickRedirectTo) {
                    "PRAYER_DALTARA_SOUNDS" -> {
                        (fragment as AdhanSettingsFragment).apply {
                            val context = requireContext()
                            val intent = Intent(context, PrayerSoundSettingsActivity::class.java)
                            // The started activity receives the prayer the adhan screen is
                            // showing, under EXTRA_PRAYER_TIME.
                            intent.putExtra("EXTRA_PRAYER_TIME", prayerTime)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                // Both keys open their screen as a modal through prayerSettings.value, and each
                // selection creates a new fragment instance.
                when (settingsItem.clickRedirectTo) {
                    "PRAYER_CALCULATION_METHOD" -> {
                        (fragment as CalculationSettingsFragment).apply {
                            prayerSettings.value.navigateTo(
                                CalculationMethodFragment(),
                                isModal = true,
                            )
                        }
                    }
                    "PRAYER_MANUAL_CORRECTION" -> {
                        (fragment as CalculationSettingsFragment).apply {
                            prayerSettings.value.navigateTo(
                                ManualCorrectionFragment(),
                                isModal = true,
                            )
                        }
                    }
                }
            }
        }
    }
}
