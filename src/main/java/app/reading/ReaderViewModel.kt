package app.reading

import androidx.lifecycle.ViewModel
import com.caltavik.generaladapter.items.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import settings.ReadingMode
import settings.ReadingOrientation

/**
 * The reader screen's view model (ServiceFactory2 case 34), which takes no dependency. Written here:
 * nothing in the tree declared it. It is the Quran reader's shared state (MainQuranReadingActivity and its
 * fragments): the settings drawer emits into these flows (app/quran/reading/Reading*Coroutine.kt) and the
 * activity collects the theme (layoutState) and page orientation (settingsState).
 */
class ReaderViewModel : ViewModel() {
    /** A bare signal: translation/transliteration shown or hidden. */
    val events = MutableSharedFlow<Unit>()
    val readingModeFlow = MutableSharedFlow<ReadingMode>()
    val fontSizeFlow = MutableSharedFlow<Float>()
    val jumpEvents = MutableSharedFlow<ReadingOrientation>()
    /** The chosen theme's stored value. */
    val pageFlow = MutableSharedFlow<Int>()

    val layoutState: SharedFlow<Int> get() = pageFlow
    val settingsState: SharedFlow<ReadingOrientation> get() = jumpEvents

    /** The same flows under the names SurahTranslationFragment's collectors read (app/surah/translation). */
    val refreshEvents: SharedFlow<Unit> get() = events
    val fontScaleEvents: SharedFlow<Float> get() = fontSizeFlow
    val readingModeEvents: SharedFlow<ReadingMode> get() = readingModeFlow

    /** And under the names QuranPagesFragment's collectors read (app/reading/pages): the text size, the page orientation, the reading mode. */
    val pageMargin: SharedFlow<Float> get() = fontSizeFlow
    val pagesOrientation: SharedFlow<ReadingOrientation> get() = jumpEvents
    val readingMode: SharedFlow<ReadingMode> get() = readingModeFlow

    /** SurahTranslationFragment's list state: the loaded rows, or the error of a failed load. */
    class ListState(val items: List<ListItem> = emptyList(), val error: Throwable? = null)
    val stateFlow = MutableStateFlow(ListState())

    /** The aya (by index) the sura translation list is asked to scroll to; the latest request is kept. */
    val scrollRequests = MutableSharedFlow<Int>(replay = 1)
    suspend fun scrollToAyah(index: Int) = scrollRequests.emit(index)
}
