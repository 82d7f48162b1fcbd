/*
 * Returns, by index, the host activity's view model store (0), creation extras (1) or factory (2),
 * else the fragment itself; indices 0 to 2 throw when the fragment is detached.
 */
package app.reading.pages

import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment

class PageFragmentProvider(val fragment: QuranPagesFragment, val i: Int) : () -> Any {
    override fun invoke(): Any {
        when (i) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            else -> return fragment
        }
    }
}
