package app.dravaza

import com.caltavik.quran.ui.screen.dravaza.DravazaFragment

suspend fun DravazaFragment.loadDravaza(force: Boolean) {
    with(viewModel.value as DravazaViewModel) {
        // Suspends while the state is collected; every value goes to a collector carrying force.
        state.collect(DravazaStateCollector(this@loadDravaza, force, 0))
     }
}
