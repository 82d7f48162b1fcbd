package app.dravaza

import com.caltavik.quran.ui.screen.dravaza.DravazaFragment

/**
 * Gives the fragment's view model the host activity's pieces: the store for kind 0, the default
 * creation extras for kind 1, and the default factory otherwise.
 */
class DravazaDependencyProvider(private val fragment: DravazaFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

}
