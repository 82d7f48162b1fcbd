/*
 * Handles a switch toggle by writing its checked state to one boolean preference chosen by mode: 0
 * for audio auto-scroll, 1 for translation, any other value for transliteration. The two text
 * modes then launch emitReadingEvent in the reading view model's scope.
 */
package callbacks

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.quran.reading.emitReadingEvent
import app.core2.TaskHolder

class CheckedChangeHandler(
    val state: TaskHolder,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            // Auto-scroll only stores the flag; no reading event is emitted.
            0 -> state.settings.sharedPreferences.get()
                .put("QURAN_AUDIO_AUTO_SCROLL", isChecked, false)
            1 -> {
                state.settings.sharedPreferences.get()
                    .put("QURAN_TEXT_SHOW_TRANSLATION", isChecked, false)
                val viewModel = state.quranReadingViewModel
                viewModel.viewModelScope.launch { viewModel.emitReadingEvent() }
            }
            else -> {
                state.settings.sharedPreferences.get()
                    .put("QURAN_TEXT_SHOW_TRANSLITERATION", isChecked, false)
                val viewModel = state.quranReadingViewModel
                viewModel.viewModelScope.launch { viewModel.emitReadingEvent() }
            }
        }
    }
}
