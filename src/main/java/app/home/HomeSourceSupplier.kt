/*
 * Each call returns one of the hosting activity's view-model sources, so the fragment must be
 * attached when it is invoked.
 */
package app.home

import com.caltavik.main.ui.screen.main.HomeFragment

class HomeSourceSupplier(val fragment: HomeFragment, private val selector: Int) :
    () -> Any {
    override fun invoke(): Any {
        val bridge = fragment.requireActivity()
        // Selector 0 gives the provider factory, 1 the store, and any other value the creation
        // extras.
        return when (selector) {
            0 -> bridge.defaultViewModelProviderFactory
            1 -> bridge.viewModelStore
            else -> bridge.defaultViewModelCreationExtras
        }
    }
}
