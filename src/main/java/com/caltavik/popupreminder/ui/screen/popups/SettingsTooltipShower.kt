/*
 * Runs after the list screen's delay to point a tooltip at the settings button: it returns early
 * without overlay permission or when the button is absent, builds the TooltipController once and
 * stores it in the fragment, and leaves the decision to show to showIfNeeded with the
 * TOOLTIP_IS_POPUP_SETTINGS_SEEN key.
 */
package com.caltavik.popupreminder.ui.screen.popups

import android.provider.Settings
import android.view.View
import app.core2.TooltipConfig
import app.core2.TooltipController
import com.caltavik.popupreminder.R

internal class SettingsTooltipShower(private val fragment: PopupListFragment) :Function0<Unit> {
    override fun invoke() {
        with(fragment) {

            // Don't show the ToolTip if the user didn't Overlay the Service
            if (!Settings.canDrawOverlays(context)) return@with


            // When the layout has no such button the lookup is null and nothing is shown.
            val settingsButton = binding.root
                .findViewById<View>(R.id.popup_settings_btn)
                ?: return@with

            if (settingsTooltip == null) {
                val tooltip = TooltipController(
                    requireContext(),
                    "TOOLTIP_IS_POPUP_SETTINGS_SEEN",
                    popupSettingsManager.get().settings
                )
                val config = TooltipConfig(2, false)
                config.anchorView = settingsButton
                config.text = "\n\n\n\n\n" + getString(R.string.tooltip_popup_settings)
                tooltip.withConfig(config)
                settingsTooltip = tooltip
            }


            settingsTooltip?.showIfNeeded()
        }
    }
}
