package app.juz

import androidx.lifecycle.ViewModel
import androidx.room.coroutines.createFlow
import app.database.PrefetchLoader
import app.lambda2.SwitchLambda

/**
 * View model of the juz list (written here: ServiceFactory2 builds it with the juz loader and
 * JuzListFragment reads it, and the tree declared none). juzFlow is Room's observed query of the
 * first aya of each juz with its sura (SwitchLambda case 23), re-run when those tables change.
 */
class JuzListViewModel(val loader: PrefetchLoader) : ViewModel() {
    val juzFlow = createFlow(
        loader.database,
        true,
        arrayOf("quran_original", "dravaza", "juz", "quran_page_bookmark"),
        SwitchLambda(loader, caseIndex = 23),
    )
}
