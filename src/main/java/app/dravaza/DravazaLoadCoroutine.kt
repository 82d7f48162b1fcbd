package app.dravaza

import com.caltavik.quran.ui.screen.dravaza.DravazaFragment

suspend fun DravazaFragment.loadDravaza(force: Boolean) {
    with(viewModel.value as DravazaViewModel) {
        // Suspends while the state is collected; every value goes to a collector carrying force.
        state.collect(DravazaStateCollector(this@loadDravaza, force, 0))
     }
}

/**
 * The block DravazaFragment.applyFilter launches: runs loadDravaza with the favorites-only flag
 * (the third argument is the unused continuation slot of the compiled form).
 */
class DravazaLoadCoroutine(
    private val fragment: DravazaFragment,
    private val favoritesOnly: Boolean,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadDravaza(favoritesOnly)
}
