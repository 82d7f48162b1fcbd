/*
 * Persists a slider's value as a text size for one of three screens chosen by mode: the Quran
 * reader, the athkar toolbar's duaa list, or the popup settings. fromUser is not consulted, so
 * changes set from code are handled the same way.
 */
package callbacks

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.duas.ui.views.AthkarReadingToolbar
import com.caltavik.settings.ui.screen.popup.PopupSettingsFragment
import app.renveria.ui.saveTextSize
import kotlinx.coroutines.launch
import app.quran.reading.setFontSize
import app.core2.TaskHolder
import util.putInt

class SliderValueHandler(
    val owner: Any,
    val mode: Int
) : com.google.android.material.slider.Slider.OnChangeListener {

    override fun onValueChange(slider: com.google.android.material.slider.Slider, value: Float, fromUser: Boolean) {
        when (mode) {
            0 -> {
                val state = owner as TaskHolder
                // The preference keeps the truncated int, so 18.7 is stored as 18, while the view
                // model receives the full float.
                state.settings.sharedPreferences.get().putInt("QURAN_TEXT_SIZE", value.toInt())
                val viewModel = state.quranReadingViewModel
                viewModel.viewModelScope.launch { viewModel.setFontSize(value) }
            }
            1 -> {
                val toolbar = owner as AthkarReadingToolbar
                val viewState = toolbar.viewState
                // Without a view state nothing is saved. Its listener must be a DuaaListFragment,
                // whose lifecycle scope runs the save.
                if (viewState != null) {
                    val listener = viewState.listener as DuaaListFragment
                    listener.lifecycleScope.launch { saveTextSize(value, listener) }
                }
            }
            else -> {
                val size = value.toInt()
                val fragment = owner as PopupSettingsFragment
                fragment.binding.popupView.setupTextSize(size)
                fragment.popupSettingsManager.preferences.putInt("POPUP_TEXT_SIZE_SP", size)
            }
        }
    }
}
