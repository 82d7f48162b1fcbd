/*
 * Reacts to a radio selection by mapping the checked button id to a setting and storing it; for
 * the reading modes it also pushes the setting to the reading view model. mode picks the branch
 * and decides how fragment and owner are cast. Modes 0 to 2 treat fragment as a TaskHolder and
 * owner as the button-pair binding, and they map an unmatched id, such as -1 after a cleared
 * check, to a fixed fallback. Mode 3 drives the duaa text display. Any other mode forwards the id
 * to a reminder time chooser with owner as its callback.
 */
package callbacks

import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import com.caltavik.settings.ui.screen.duas.DuasSettingsFragment
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser
import app.binding.RadioGroupBinding
import kotlinx.coroutines.launch
import app.events.LocaleUtils
import app.prefs.PrefsCodec
import app.quran.reading.setReadingMode
import app.quran.reading.jumpToReading
import app.quran.reading.setReadingPage
import app.databinding6.RadioPairBase
import app.databinding6.RadioPairBaseThree
import app.databinding6.RadioPairBaseTwo
import settings.ReadingOrientation as Orientation
import settings.ReadingMode
import theme.ThemeMode
import app.core2.TaskHolder
import util.putInt

class RadioGroupCheckedHandler(
    val mode: Int,
    val fragment: Any,
    val owner: Any
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (mode) {
            0 -> {
                val state = fragment as TaskHolder
                // group must be non-null here; a null group throws before any preference is
                // written.
                state.disableGroup(group!!)
                val binding = owner as RadioPairBaseTwo
                // An unmatched id falls back by layout direction: on a right-to-left locale it
                // gives LIST, otherwise PAGE.
                val readingDirection = when (checkedId) {
                    binding.secondButton.id -> ReadingMode.PAGE
                    binding.firstButton.id -> ReadingMode.LIST
                    else -> if (LocaleUtils.isRtl()) ReadingMode.LIST else ReadingMode.PAGE
                }
                val saved = readingDirection.value
                val editor = state.settings.sharedPreferences.get().editor
                // With no editor the mode is not persisted, yet the view model and view visibility
                // are still updated.
                if (editor != null) {
                    // The stored value is encoded with the editor's codec before writing
                    val encoded = PrefsCodec.encode(editor.codec, saved.toString())
                    editor.delegate.putString("QURAN_READING_MODE", encoded)
                    editor.commit()
                }
                val viewModel = state.quranReadingViewModel
                viewModel.viewModelScope.launch { viewModel.setReadingMode(readingDirection) }
                state.updateViewVisibility(readingDirection)
            }
            1 -> {
                val state = fragment as TaskHolder
                state.disableGroup(group!!)
                val binding = owner as RadioPairBase
                // Orientation is stored as a boolean that is true only for VERTICAL, which is also
                // the fallback for an unmatched id.
                val orientation = when (checkedId) {
                    binding.secondButton.id -> Orientation.VERTICAL
                    binding.firstButton.id -> Orientation.HORIZONTAL
                    else -> Orientation.VERTICAL
                }
                state.settings.sharedPreferences.get()
                    .put("SHOW_QURAN_PAGES_VERTICALLY", orientation == Orientation.VERTICAL, false)
                val viewModel = state.quranReadingViewModel
                viewModel.viewModelScope.launch { viewModel.jumpToReading(orientation) }
            }
            2 -> {
                val state = fragment as TaskHolder
                state.disableGroup(group!!)
                val binding = owner as RadioPairBaseThree
                // An unmatched id selects AUTO; the theme's int value is what gets stored.
                val theme = when (checkedId) {
                    binding.secondButton.id -> ThemeMode.LIGHT
                    binding.firstButton.id -> ThemeMode.DARK
                    else -> ThemeMode.AUTO
                }
                val saved = theme.value
                state.settings.sharedPreferences.get().putInt("QURAN_THEME", saved)
                val viewModel = state.quranReadingViewModel
                viewModel.viewModelScope.launch { viewModel.setReadingPage(theme) }
            }
            3 -> {
                val frag = fragment as DuasSettingsFragment
                val preferences = frag.settings.sharedPreferences.get()
                // All three flags are cleared before the checked one is set, so at most one stays
                // true, and an id matching no radio leaves all three false. The adapter is
                // refreshed only after the flags are written.
                preferences.put("SHOW_ARABIC_TEXT", false, false)
                frag.settings.sharedPreferences.get().put("SHOW_DUAA_TRANSLATION_1", false, false)
                frag.settings.sharedPreferences.get().put("SHOW_DUAA_TRANSLITERATION_1", false, false)
                val binding = owner as RadioGroupBinding
                when (checkedId) {
                    binding.firstRadio.id -> frag.settings.sharedPreferences.get().put("SHOW_ARABIC_TEXT", true, false)
                    binding.secondRadio.id -> frag.settings.sharedPreferences.get().put("SHOW_DUAA_TRANSLATION_1", true, false)
                    binding.thirdRadio.id -> frag.settings.sharedPreferences.get().put("SHOW_DUAA_TRANSLITERATION_1", true, false)
                }
                frag.adapter.refresh()
            }
            else -> {
                // The checked id is passed through unmapped, together with owner as the callback.
                @Suppress("UNCHECKED_CAST")
                (fragment as DaltaraReminderTimeChooser).notifyTimeSelected(
                    owner as (Int) -> Unit,
                    checkedId
                )
            }
        }
    }
}

/** DuasSettingsFragment's injected duaa settings store (duaaSettingsManager) under the name mode 3 reads it by. */
private val DuasSettingsFragment.settings get() = duaaSettingsManager
