package app.surah.translation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.PageBookmarkRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** Holds the sura's translated items and access to the quran repository. */
class SurahTranslationViewModel(
  val quranRepository: dagger.Lazy<PageBookmarkRepository>,
) : ViewModel() {
  var lastPage: Int? = null
  /**
   * replay = 1 keeps the latest item list for collectors that subscribe later.
   */
  val mutableItems = MutableSharedFlow<Any?>(replay = 1)
  /**
   * Read-only view of mutableItems.
   */
  val items: SharedFlow<Any?> = mutableItems.asSharedFlow()

  /** The sura whose translations are asked for; PostsCollector drops item lists of any other sura. */
  var currentSuraId: Int? = null

  /** The latest item list as a state, so SurahTranslationFragment can tell whether a sura is already loaded. */
  inner class TranslationState {
    val items: StateFlow<List<Any?>> =
      this@SurahTranslationViewModel.items.map { it as? List<Any?> ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
  }
  val translationState = TranslationState()

  private var query: kotlinx.coroutines.Job? = null

  /**
   * Asks for a sura's translated ayas (SurahTranslationFragment.scrollToAya): the sura becomes the current one and
   * its query (loadTranslationQuery, TranslationQueryLoader.kt) replaces the one before it.
   */
  fun queryTranslationsAndScroll(suraId: Int) {
    currentSuraId = suraId
    query?.cancel()
    query = viewModelScope.launch { loadTranslationQuery(this@SurahTranslationViewModel, suraId) }
  }
}
