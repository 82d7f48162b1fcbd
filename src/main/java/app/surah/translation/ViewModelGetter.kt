/*
 * Supplies the activity's view model store, creation extras or factory, so view models are scoped
 * to the hosting activity.
 */
package app.surah.translation

import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment

/** Producers for activity-scoped view models. 0,3 → store; 1,4 → creation extras; else → factory. */
class ViewModelGetter(private val fragment: SurahTranslationFragment, private val selector: Int) : () -> Any? {
  override fun invoke(): Any? = when (selector) {
    // requireActivity throws while the fragment is detached.
    0, 3 -> fragment.requireActivity().viewModelStore
    1, 4 -> fragment.requireActivity().defaultViewModelCreationExtras
    else -> fragment.requireActivity().defaultViewModelProviderFactory
  }
}
