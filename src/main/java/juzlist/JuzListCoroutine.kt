package juzlist

import app.task.DispatchCollector
import com.caltavik.quran.ui.screen.juz.JuzListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The block JuzListFragment runs while started (written here: the fragment names it and the tree
 * declared none): collects the juz rows into the fragment's adapter (DispatchCollector case 21).
 * The second argument is the unused continuation slot of the compiled form.
 */
class JuzListCoroutine(private val fragment: JuzListFragment, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.juzFlow.collect(DispatchCollector(fragment, 21))
    }
}
