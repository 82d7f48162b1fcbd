package app.surah.translation

import androidx.lifecycle.ViewModel
import app.bookmark.PageBookmarkRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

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
}
