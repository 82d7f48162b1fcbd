/*
 * Produces, on demand, the values SurahTranslationFragment needs, with selector choosing between
 * the hosting navigator, three fragment arguments and a new list adapter. Argument reads go
 * through requireArguments, so they throw if the fragment has no arguments. A missing int key
 * gives 0, and a missing origin string throws through !!.
 */
package app.surah.translation

import screen.FragmentNavigator
import app.quran.viewholders.TranslationExtras as TranslationItemBinder
import com.caltavik.generaladapter.items.ViewHolderExtras as ItemBinder
import app.ui.listener.ItemClickListener
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import com.caltavik.sharedui.views.other.ConcatenatedAdapter

/**
 * Lazy values for SurahTranslationFragment. 0: hosting navigator, 1: sura id, 2: screen the
 * sura was opened from, 3: page, else: translation adapter
 */
class TranslationLazyProvider(private val fragment: SurahTranslationFragment, private val selector: Int) : () -> Any? {
    /**
     * Every call reads or builds the value again, and any selector outside 0 to 3 creates a new
     * adapter.
     */
    override fun invoke(): Any? = when (selector) {
        0 ->
            fragment.activity as? FragmentNavigator
        1 ->
            fragment.requireArguments().getInt("EXTRA_SURA_ID")
        2 ->
            fragment.requireArguments().getString("EXTRA_OPEN_SURA_FROM")!!
        3 ->
            fragment.requireArguments().getInt("EXTRA_PAGE")
        else ->
            ConcatenatedAdapter(
                fragment.requireContext(),
                *arrayOf<ItemClickListener>(fragment),
            ).also { it.extras = arrayOf<ItemBinder>(TranslationItemBinder(fragment.quranSettingsManager)).toList() }
    }
}
