/*
 * Shows the popup settings: a text-size slider, a live preview popup and a settings list fed by
 * PopupSettingsViewModel. On view creation the slider is bounded to 17–25 and set from
 * POPUP_TEXT_SIZE_SP, and the preview's translation and transliteration visibility are set from
 * stored settings. Switch kinds 31 and 32 update the preview at once and persist the flag. Kind 20
 * only persists AUTO_HIDE_POPUP_ENABLED.
 */
package com.caltavik.settings.ui.screen.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PopupTextSizeBinding
import callbacks.SliderValueHandler
import com.caltavik.settings.R
import com.caltavik.sharedui.views.widgets.AppRecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import popupsettings.PopupSettingsViewModel
import app.settings.items.ItemState
import app.settings2.TransliterationSettings

class PopupSettingsFragment : Hilt_PopupSettingsFragment() {

    @Inject
    lateinit var popupSettingsManager: TransliterationSettings

    lateinit var binding: PopupTextSizeBinding
    val viewModel: PopupSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.popup_text_size_binding,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val slider = binding.textSizeChooser.slider
        slider.valueFrom = 17f
        slider.valueTo = 25f
        val textSize = popupSettingsManager.settings.getInt(0, "POPUP_TEXT_SIZE_SP")
        // Stored values 0, 1 and 2 map to 17, 21 and 25. Any other value is taken as a size and
        // clamped into the slider's range (30 becomes 25, 19 stays 19), so the slider value never
        // falls outside valueFrom and valueTo.
        val size = when (textSize) {
            0 -> 17f
            1 -> 21f
            2 -> 25f
            else -> textSize.toFloat().coerceIn(17f, 25f)
        }
        slider.value = size
        // Registered after the initial value is set.
        slider.addOnChangeListener(SliderValueHandler(this, 2))

        binding.popupView.setShowTranslation(popupSettingsManager.settings.getBoolean("SHOW_POPUP_TRANSLATION", false))
        // Translation is read from its preference key, while transliteration is read through
        // isTransliterationPopupShown. Switch kind 32 writes SHOW_POPUP_TRANSLITERATION.
        binding.popupView.setShowTransliteration(popupSettingsManager.isTransliterationPopupShown)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.settingsItems.collect { items -> submitSettingsItems(items) }
        }
    }

    /**
     * There is no else branch, so any other switch kind is ignored.
     */
    override fun onSwitchChanged(isChecked: Boolean, settingsItem: ItemState, view: CompoundButton) {
        when (settingsItem.switch.kind) {
            31 -> {
                binding.popupView.setShowTranslation(isChecked)
                popupSettingsManager.settings.putBoolean("SHOW_POPUP_TRANSLATION", isChecked, false)
            }

            32 -> {
                binding.popupView.setShowTransliteration(isChecked)
                popupSettingsManager.settings.putBoolean("SHOW_POPUP_TRANSLITERATION", isChecked, false)
            }

            20 -> {
                popupSettingsManager.settings.putBoolean("AUTO_HIDE_POPUP_ENABLED", isChecked, false)
            }
        }
    }

    override fun getRecyclerView(): AppRecyclerView
        = binding.recyclerView

}
