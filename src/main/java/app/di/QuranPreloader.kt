/*
 * Takes the Quran repository from the application's access bridge and starts two fire-and-forget
 * coroutines on the Default dispatcher: a preload when empty, then a sync.
 */
package app.di

import quran.viewmodel.QuranRepositoryHolder
import app.bookmark.preloadIfEmpty
import app.bookmark.syncQuran
import com.caltavik.muslimday.TheApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuranPreloader(
    private val application: TheApplication
) {
    fun preload() {
        val repository = (application.quranAccessBridge.get() as QuranRepositoryHolder).quranRepository
        CoroutineScope(Dispatchers.Default).launch {
            repository.preloadIfEmpty()
        }

        // A separate launch, so the sync may run alongside the preload or finish before it.
        CoroutineScope(Dispatchers.Default).launch {
            repository.syncQuran()
        }
    }
}
